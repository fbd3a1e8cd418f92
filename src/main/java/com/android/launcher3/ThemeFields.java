/*
 * Immutable settings for sharing a flow: the upstream source, the extra buffer capacity, the
 * overflow policy, and an optional context.
 */
package com.android.launcher3;

/** How a stream is shared: its upstream, buffer, overflow and context. */
public final class ThemeFields {
    public final FlowSource upstream;
    public final int extraBufferCapacity;
    public final OverflowPolicy onBufferOverflow;
    /** Null: the scope's own context. */
    public final CoroutineContext context;

    public ThemeFields(FlowSource upstream, int extraBufferCapacity, OverflowPolicy onBufferOverflow,
            CoroutineContext context) {
        this.upstream = upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
