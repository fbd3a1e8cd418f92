/*
 * Forwards every subscription to the wrapped source, so each collector gets its own run. The
 * Runnable returned is the source's unsubscribe.
 */
package com.android.launcher3;

import java.util.function.Consumer;

/** A cold stream: each subscriber runs the block anew. */
public final class SettingFlow implements FlowSource {
    private final FlowSource block;

    public SettingFlow(FlowSource block) {
        this.block = block;
    }

    @Override
    public Runnable subscribe(Consumer<Object> collector) {
        return block.subscribe(collector);
    }
}
