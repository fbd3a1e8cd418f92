/*
 * Records the job of the scope on which a suspended invoke was made.
 */
package com.android.launcher3;

/** The scope a suspended {@link SuspendFunctions#invoke} call was made on. */
public final class CoroutineScopeRef {
    public final Job job;

    public CoroutineScopeRef(Job job) {
        this.job = job;
    }
}
