/*
 * Reads a stream's current value by subscribing and unsubscribing at once.
 */
package com.android.launcher3;

/** Reads streams. */
public final class FlowValues {
    private FlowValues() {
    }

    /** The value a stream sends at once on subscription; fails when it has none yet. */
    public static Object latestValue(FlowSource source) {
        Object[] latest = {SharedFlows.NO_VALUE};
        // The subscription ends right after subscribe returns, so only values sent during
        // subscribe count; if several arrive the last wins, and a source that sends later leaves
        // NO_VALUE, so the call throws.
        source.subscribe(value -> latest[0] = value).run();
        if (latest[0] == SharedFlows.NO_VALUE) throw new IllegalStateException("No value yet");
        return latest[0];
    }
}
