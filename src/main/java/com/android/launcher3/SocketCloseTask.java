package com.android.launcher3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A watchdog for one blocking operation: {@link #enter} arms it, {@link #exit} disarms it, and
 * {@link #run} is called on the watchdog thread if the operation outlives its timeout.
 */
public abstract class SocketCloseTask implements Runnable {
    private static final ScheduledExecutorService WATCHDOG =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Watchdog");
                thread.setDaemon(true);
                return thread;
            });

    private ScheduledFuture<?> pending;
    private volatile boolean timedOut;

    /** Called on the watchdog thread when the timeout elapses before {@link #exit}. */
    @Override
    public abstract void run();

    public synchronized void enter(long timeoutNanos) {
        timedOut = false;
        pending = WATCHDOG.schedule(() -> {
            timedOut = true;
            run();
        }, timeoutNanos, TimeUnit.NANOSECONDS);
    }

    /** Disarms the watchdog and returns whether it had already fired. */
    public synchronized boolean exit() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
        return timedOut;
    }
}
