/*
 * Holds one shared packed-bounds constant built with PackedBounds.of.
 */
package com.android.launcher3;

public final class BoundsDefaults {
    /** Unbounded, so an untargeted position is kept as it is. */
    public static final long EMPTY = PackedBounds.of(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
}
