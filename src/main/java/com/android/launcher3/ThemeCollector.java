/*
 * Starts collecting an upstream into a shared flow, either at once or when the shared flow gets
 * its first subscriber. The initial value and continuation arguments are not stored.
 */
package com.android.launcher3;

/** Collects an upstream into a shared stream, from now (EAGERLY) or its first subscriber (LAZILY). */
public final class ThemeCollector implements CoroutineBlock {
    private final SharingStartPolicy started;
    private final FlowSource upstream;
    private final Flow shared;

    public ThemeCollector(SharingStartPolicy started, FlowSource upstream, Flow shared,
            SentinelSymbol initial, Object continuation) {
        this.started = started;
        this.upstream = upstream;
        this.shared = shared;
    }

    @Override
    public void run(JobCoroutine job) {
        // Subscribes upstream and forwards each value into the shared flow. The Runnable returned
        // by subscribe is registered to run when the job is cancelled.
        Runnable collect = () -> job.invokeOnCancel(upstream.subscribe(shared::tryEmit));
        // Only EAGERLY collects at once. Every other policy waits for the first subscriber.
        if (started == SharingStartPolicies.EAGERLY) {
            collect.run();
        } else {
            shared.setOnFirstSubscriber(collect);
        }
    }
}
