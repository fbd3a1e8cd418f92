/*
 * Wrapper for the packed long; two packed values are equal only when their longs are bitwise
 * equal.
 */
package com.android.launcher3;

/** Two ints in a long: x in the high 32 bits, y in the low. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
