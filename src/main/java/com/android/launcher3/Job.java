/*
 * A one-shot completion signal: complete sets the flag once and resumes every waiter, while
 * invokeOnCompletion either queues a waiter or resumes it at once. The monitor guards the flag and
 * the list, but resumes always run outside it.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/** A unit of work that completes once, resuming whoever waits on it. */
public class Job {
    private final List<Continuation> waiters = new ArrayList<>();
    private boolean completed;

    public void complete() {
        List<Continuation> toResume;
        synchronized (this) {
            if (completed) {
                // A second complete does nothing, so no waiter is resumed twice.
                return;
            }
            completed = true;
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Continuation waiter : toResume) {
            waiter.resumeWith(UnitResult.INSTANCE);
        }
    }

    /** Resumes {@code waiter} with Unit once this job completes. */
    public void invokeOnCompletion(Continuation waiter) {
        synchronized (this) {
            if (!completed) {
                waiters.add(waiter);
                return;
            }
        }
        // When the job is already complete, the waiter resumes at once on the caller's thread.
        waiter.resumeWith(UnitResult.INSTANCE);
    }
}
