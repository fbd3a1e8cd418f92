/*
 * Combines the outcomes of a fixed number of tasks into one callback: each success, failure or
 * cancellation report increments a counter under a shared lock, then checks whether all tasks have
 * reported.
 */
package com.android.launcher3;

import java.util.concurrent.ExecutionException;

public final class CompletionTracker implements CancellationListener, SuccessListener<Object>, FailureListener {

    public final CompletionCallback callback;
    public int cancelledCount;
    public int failureCount;
    public final Object lock = new Object();
    /**
     * Only the latest failure is kept as the cause, and earlier ones are only counted.
     */
    public Exception lastFailure;
    public int successCount;
    public final int taskCount;
    public boolean anyCancelled;

    public CompletionTracker(int taskCount, CompletionCallback callback) {
        this.taskCount = taskCount;
        this.callback = callback;
    }

    @Override
    public final void onCancelled() {
        // Holding the lock makes the increment and the check atomic, so only the report that
        // brings the total to taskCount sees equality, and the callback runs under the lock.
        synchronized (lock) {
            cancelledCount++;
            anyCancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(final Object empty) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            lastFailure = exception;
            checkCompletion();
        }
    }

    // Once every task has reported, forwards a failure first, then a cancellation, else success.
    public final void checkCompletion() {
        // For example, with taskCount 3, two successes and one failure sum to 3 and forward "1 out
        // of 3 underlying tasks failed".
        if (successCount + failureCount + cancelledCount == taskCount) {
            if (lastFailure != null) {
                callback.onFailure(new ExecutionException(failureCount + " out of " + taskCount + " underlying tasks failed", lastFailure));
                return;
            }
            if (anyCancelled) {
                callback.onCancelled();
                return;
            }
            callback.onSuccess(null);
        }
    }
}
