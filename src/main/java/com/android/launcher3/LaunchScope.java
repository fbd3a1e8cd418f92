package com.android.launcher3;

/** A scope that launched blocks belong to. */
public interface LaunchScope extends CoroutineScope {
    /** Ends the job when this scope ends; a scope that never ends keeps it. */
    default void attach(JobCoroutine job) {
    }
}
