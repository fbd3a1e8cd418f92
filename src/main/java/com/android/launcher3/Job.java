package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/** A unit of work that completes or is cancelled once, resuming whoever waits on it. */
public class Job {
    private final List<Continuation> waiters = new ArrayList<>();
    private boolean completed;
    private boolean cancelled;

    public synchronized boolean isCompleted() {
        return completed;
    }

    public void complete() {
        finish(false);
    }

    public void cancel() {
        finish(true);
    }

    /** Resumes {@code waiter} with Unit once this job completes, or with a failure if cancelled. */
    public void invokeOnCompletion(Continuation waiter) {
        synchronized (this) {
            if (!completed) {
                waiters.add(waiter);
                return;
            }
        }
        waiter.resumeWith(outcome());
    }

    private void finish(boolean cancel) {
        List<Continuation> toResume;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            cancelled = cancel;
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        Object outcome = outcome();
        for (Continuation waiter : toResume) {
            waiter.resumeWith(outcome);
        }
    }

    private Object outcome() {
        return cancelled
                ? ResultChecks.failure(new CancellationException("Job was cancelled"))
                : UnitResult.INSTANCE;
    }
}
