/*
 * Shares one hot stream among many subscribers. tryEmit stores each value in a replay cache
 * bounded by replay, then hands it to every current collector on the emitting thread. subscribe
 * takes the one-time hook, snapshots the cache and registers the collector together under the
 * lock, then, outside the lock, either runs the hook or replays the snapshot. The monitor guards
 * the cache and the hook; the collector list is copy-on-write, so emits iterate it without the
 * lock.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A hot stream that many subscribers share. It keeps the last {@code replay} values for new
 * subscribers; its first subscriber runs the onFirstSubscriber hook once.
 */
public final class Flow implements FlowSource {
    private final int replay;
    private final List<Object> cache = new ArrayList<>();
    private final List<Consumer<Object>> collectors = new CopyOnWriteArrayList<>();
    private Runnable onFirstSubscriber;

    public Flow(int replay) {
        this.replay = replay;
    }

    public synchronized void setOnFirstSubscriber(Runnable hook) {
        onFirstSubscriber = hook;
    }

    public void tryEmit(Object value) {
        synchronized (this) {
            cache.add(value);
            // With replay 2, emitting a, b and c leaves b and c in the cache; with replay 0 every
            // value is dropped at once and nothing is replayed.
            while (cache.size() > replay) {
                cache.remove(0);
            }
        }
        for (Consumer<Object> collector : collectors) {
            collector.accept(value);
        }
    }

    @Override
    public Runnable subscribe(Consumer<Object> collector) {
        Runnable hook;
        List<Object> replayed;
        synchronized (this) {
            hook = onFirstSubscriber;
            // Clearing the hook under the lock means only one subscriber ever runs it, even when
            // two subscribe at the same time.
            onFirstSubscriber = null;
            replayed = new ArrayList<>(cache);
            collectors.add(collector);
        }
        // When a hook was set, it runs in place of the replay, so that subscriber gets no cached
        // values from this call.
        if (hook != null) {
            hook.run();
        } else {
            replayed.forEach(collector);
        }
        // Removal goes by equals and drops the first match, so a collector subscribed twice needs
        // two removals.
        return () -> collectors.remove(collector);
    }
}
