package com.android.launcher3;

/** Told how a task, or a group of tasks, ended. */
public interface CompletionCallback
        extends CancellationListener, SuccessListener<Object>, FailureListener {
}
