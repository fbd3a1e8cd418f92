/*
 * Static helpers over packed colour longs: equality and hashing work on the raw bits, and copy
 * forwards every argument unchanged to Colors.colorOf.
 */
package com.android.launcher3;

/** Helpers for colours packed into longs. */
public final class ColorValues {
    private ColorValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int hash(long color) {
        return Long.hashCode(color);
    }

    /** Another name of {@link Colors#colorOf(long, float, float, float, float, int)}. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return Colors.colorOf(color, alpha, red, green, blue, mask);
    }
}
