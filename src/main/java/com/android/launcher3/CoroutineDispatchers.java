/*
 * Provides two executor-backed contexts: the main looper through a Handler, and one daemon
 * background thread. dispatch only hands the block to the executor.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The main thread (INSTANCE) and a background thread (BACKGROUND). */
public final class CoroutineDispatchers implements CoroutineContext {
    public static final CoroutineDispatchers INSTANCE =
            new CoroutineDispatchers(block -> new Handler(Looper.getMainLooper()).post(block));
    public static final CoroutineDispatchers BACKGROUND =
            new CoroutineDispatchers(Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "launcher-background");
                thread.setDaemon(true);
                return thread;
            }));

    private final Executor executor;

    private CoroutineDispatchers(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Runnable block) {
        executor.execute(block);
    }
}
