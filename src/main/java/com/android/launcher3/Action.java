/*
 * Bridges a flow to a job: run subscribes the collector and hands the resulting subscription to
 * the job's cancel hook.
 */
package com.android.launcher3;

import java.util.function.Consumer;

/** Collects a stream into a collector until the job is cancelled. */
public final class Action implements CoroutineBlock {
    private final FlowSource source;
    private final Consumer<Object> collector;

    public Action(FlowSource source, Consumer<Object> collector, Object continuation) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    public void run(JobCoroutine job) {
        // Nothing waits here; run returns right after subscribing.
        job.invokeOnCancel(source.subscribe(collector));
    }
}
