package com.android.launcher3;

/** The continuation a {@link CoroutineFrame} completes into. */
public interface ResumeTarget extends Continuation {
}
