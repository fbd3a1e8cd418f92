/*
 * Handles an exception callback. A non-null exception goes to handler.handleException and nothing
 * else runs. Otherwise, when waitForThread is set, it starts a TaskRunnable on a new thread and
 * waits on a shared latch for up to two seconds, then always passes corner to
 * handler.handleCorner.
 */
package com.android.launcher3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ExceptionTask implements ExceptionListener {
    public final TaskRunner runner;
    public final ErrorHandler handler;
    public final boolean waitForThread;
    public final CornerRadius corner;

    public ExceptionTask(
            TaskRunner runner,
            ErrorHandler handler,
            boolean waitForThread,
            CornerRadius corner) {
        this.runner = runner;
        this.handler = handler;
        this.waitForThread = waitForThread;
        this.corner = corner;
    }

    @Override
    public void onException(Exception e) {
        if (e != null) {
            handler.handleException(e);
            return;
        }
        // When waitForThread is false, no thread is started and handleCorner runs at once.
        if (waitForThread) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new TaskRunnable(runner, 26, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            boolean interrupted = false;
            // Waits up to two seconds for the thread, restoring the interrupt flag afterwards.
            try {
                long nanos = unit.toNanos(2L);
                long deadline = System.nanoTime() + nanos;
                while (true) {
                    try {
                        // The boolean that await returns is ignored, so after two seconds
                        // handleCorner runs even if the latch was never counted down.
                        latch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ex) {
                        interrupted = true;
                        // After an interrupt the wait resumes with only the time left before the
                        // deadline, so repeated interrupts never stretch the total wait past two
                        // seconds.
                        nanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        handler.handleCorner(corner);
    }
}
