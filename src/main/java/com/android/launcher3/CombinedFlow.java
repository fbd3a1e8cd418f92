/*
 * Subscribes to every source and forwards a snapshot array once all have emitted. Each subscribe
 * call keeps its own latest values and unsubscribe handles.
 */
package com.android.launcher3;

import java.util.function.Consumer;

/**
 * Emits a copy of the sources' latest values (an Object[]) once each has sent one, then again on
 * every change of any of them.
 */
public final class CombinedFlow implements FlowSource {
    private final FlowSource[] sources;

    public CombinedFlow(FlowSource[] sources) {
        // Cloned so later changes to the caller's array don't change which sources are subscribed.
        this.sources = sources.clone();
    }

    @Override
    public Runnable subscribe(Consumer<Object> collector) {
        // This state is per subscription, so two collectors never share latest values.
        final Object[] latest = new Object[sources.length];
        final boolean[] seen = new boolean[sources.length];
        final Runnable[] subscriptions = new Runnable[sources.length];
        // With no sources the loop subscribes nothing, so nothing is ever emitted.
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            subscriptions[i] = sources[i].subscribe(value -> {
                Object[] values;
                // Locking on latest keeps the write, the readiness check and the copy atomic when
                // sources emit from different threads.
                synchronized (latest) {
                    latest[index] = value;
                    seen[index] = true;
                    for (boolean s : seen) {
                        if (!s) {
                            return;
                        }
                    }
                    // The copy lets the collector keep the array while later emissions overwrite
                    // latest.
                    values = latest.clone();
                }
                // Called outside the lock, so a slow or re-entrant collector doesn't block the
                // other sources.
                collector.accept(values);
            });
        }
        // The returned handle runs each source's own unsubscribe runnable in order.
        return () -> {
            for (Runnable subscription : subscriptions) {
                subscription.run();
            }
        };
    }
}
