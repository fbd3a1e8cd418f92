/*
 * Creates Flow instances and provides the shared NO_VALUE marker.
 */
package com.android.launcher3;

/** Builders of shared streams. */
public final class SharedFlows {
    public static final SentinelSymbol NO_VALUE = new SentinelSymbol();

    private SharedFlows() {
    }

    /** Emission here never suspends, so the buffer and overflow settings change nothing. */
    public static Flow mutableSharedFlow(int replay, int extraBufferCapacity, OverflowPolicy policy) {
        // Only replay is passed on to the Flow.
        return new Flow(replay);
    }
}
