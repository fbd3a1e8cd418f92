/*
 * Static pack and unpack helpers for the packed bounds long; each accessor shifts to its own field
 * and masks 16 bits.
 */
package com.android.launcher3;

/**
 * Bounds packed in a long as four 16-bit fields: minX, maxX, minY, maxY from the low bits up;
 * 0xFFFF in a max field means unbounded.
 */
public final class PackedBounds {
    private static final int INFINITY = 0xFFFF;

    public static long of(int minX, int maxX, int minY, int maxY) {
        return field(minX, 0) | field(maxX, 16) | field(minY, 32) | field(maxY, 48);
    }

    private static long field(int value, int shift) {
        // Integer.MAX_VALUE becomes 0xFFFF. Other values keep only their low 16 bits, so negatives
        // and values over 65535 wrap, and -1 or 65535 in a max field reads back as unbounded.
        return (long) (value == Integer.MAX_VALUE ? INFINITY : value & INFINITY) << shift;
    }

    private static int read(long bounds, int shift, boolean max) {
        int value = (int) (bounds >>> shift) & INFINITY;
        // The unsigned shift and mask give 0..65535. Example: of(0, Integer.MAX_VALUE, 2, 10)
        // stores maxX as 0xFFFF, so maxX returns Integer.MAX_VALUE while minY returns 2.
        return max && value == INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int minX(long bounds) {
        return read(bounds, 0, false);
    }

    public static int maxX(long bounds) {
        return read(bounds, 16, true);
    }

    public static int minY(long bounds) {
        return read(bounds, 32, false);
    }

    public static int maxY(long bounds) {
        return read(bounds, 48, true);
    }

    public static boolean isEqual(long a, long b) {
        return PackedValue.isEqual(a, b);
    }
}
