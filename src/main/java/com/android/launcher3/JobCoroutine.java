/*
 * Runs a block according to its start mode and collects cancel handlers. cancel marks the job,
 * then runs and clears the handlers registered so far, and handlers added later run at once. The
 * monitor guards the flag and the handler list; blocks and handlers run outside it.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/** A launched block; cancel() ends what it subscribed to. */
public abstract class JobCoroutine {
    public final CoroutineContext context;
    private final List<Runnable> cancelHandlers = new ArrayList<>();
    private boolean cancelled;

    protected JobCoroutine(CoroutineContext context) {
        this.context = context;
    }

    public void start(CoroutineStart start, Object receiver, CoroutineBlock block) {
        if (start == CoroutineStart.UNDISPATCHED) {
            // UNDISPATCHED runs the block now, on the calling thread; LAZY does nothing here.
            block.run(this);
        } else if (start != CoroutineStart.LAZY) {
            // A job cancelled before its dispatch never runs its block.
            context.dispatch(() -> {
                synchronized (this) {
                    if (cancelled) {
                        return;
                    }
                }
                block.run(this);
            });
        }
    }

    public void invokeOnCancel(Runnable handler) {
        boolean now;
        synchronized (this) {
            now = cancelled;
            if (!now) {
                cancelHandlers.add(handler);
            }
        }
        if (now) {
            // Registering after a cancel runs the handler at once, so it never waits for a cancel
            // that already happened.
            handler.run();
        }
    }

    public void cancel() {
        List<Runnable> handlers;
        synchronized (this) {
            cancelled = true;
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        // The handlers were cleared under the lock, so calling cancel again runs none of them a
        // second time.
        handlers.forEach(Runnable::run);
    }
}
