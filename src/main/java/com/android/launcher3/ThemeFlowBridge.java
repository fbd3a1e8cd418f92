/*
 * Exposes only subscribe on a shared flow, so holders of this view cannot emit into it.
 */
package com.android.launcher3;

import java.util.function.Consumer;

/** A read-only view of a shared stream. */
public final class ThemeFlowBridge implements FlowSource {
    private final Flow shared;

    public ThemeFlowBridge(Flow shared) {
        this.shared = shared;
    }

    @Override
    public Runnable subscribe(Consumer<Object> collector) {
        return shared.subscribe(collector);
    }
}
