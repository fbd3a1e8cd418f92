/*
 * Runs a TaskRunner and then always counts down a latch, so that a thread waiting on the latch is
 * released.
 */
package com.android.launcher3;

import java.util.concurrent.CountDownLatch;

/** Runs a {@link TaskRunner} and then opens {@code latch}, even when the work throws. */
public final class TaskRunnable implements Runnable {
    private final TaskRunner runner;
    /** Which caller posted this work (26: an ExceptionTask waiting for it). */
    public final int kind;
    private final CountDownLatch latch;

    public TaskRunnable(TaskRunner runner, int kind, CountDownLatch latch) {
        this.runner = runner;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            runner.runTask();
        } finally {
            // Counting down in finally frees the waiter even if runTask throws; the exception
            // still propagates.
            latch.countDown();
        }
    }
}
