/*
 * Maps each upstream value through the subclass's map() and forwards it only when it differs from
 * the last value sent to that same subscriber. Each subscribe call keeps its own last value, so
 * subscribers never share this state. The blend and base helpers give subclasses opaque colour
 * arithmetic for theme-driven mappings.
 */
package com.android.launcher3;

import java.util.Objects;
import java.util.function.Consumer;

/** A stream of values mapped from an upstream; an equal repeat is not sent again. */
public abstract class MappedFlow implements FlowSource {
    protected static final int BLACK = 0xFF000000;
    protected static final int WHITE = 0xFFFFFFFF;

    protected final FlowSource upstream;

    protected MappedFlow(FlowSource upstream) {
        this.upstream = upstream;
    }

    protected abstract Object map(Object value);

    @Override
    public Runnable subscribe(Consumer<Object> collector) {
        // A one-element array lets the lambda update it; it starts at the SharedFlows.NO_VALUE
        // sentinel rather than at a real value.
        final Object[] last = {SharedFlows.NO_VALUE};
        return upstream.subscribe(value -> {
            Object mapped = map(value);
            // The compare-and-store is locked, so concurrent upstream calls cannot both pass with
            // the same value; map() and the collector run outside the lock.
            synchronized (last) {
                if (Objects.equals(last[0], mapped)) {
                    return;
                }
                last[0] = mapped;
            }
            collector.accept(mapped);
        });
    }

    /** Mixes two opaque colours: ratio 0 gives from, 1 gives to. */
    protected static int blend(int from, int to, float ratio) {
        int color = BLACK;
        // Only the low three bytes are mixed, and alpha stays 0xFF from BLACK. Example:
        // blend(BLACK, WHITE, 0.5f) gives round(127.5) = 128 per channel, which is 0xFF808080.
        for (int shift = 0; shift < 24; shift += 8) {
            int a = (from >> shift) & 0xFF;
            int b = (to >> shift) & 0xFF;
            color |= Math.round(a + (b - a) * ratio) << shift;
        }
        return color;
    }

    /** The theme's background end: black when dark, white when light. */
    protected static int base(Theme theme) {
        return theme.dark ? BLACK : WHITE;
    }
}
