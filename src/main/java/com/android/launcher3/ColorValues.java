package com.android.launcher3;

import android.graphics.Color;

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

    /**
     * The colour with the given alpha and components; bits 0 to 3 of the mask (alpha, red, green,
     * blue) keep the colour's own.
     */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.pack((mask & 2) != 0 ? Color.red(color) : red,
                (mask & 4) != 0 ? Color.green(color) : green,
                (mask & 8) != 0 ? Color.blue(color) : blue,
                (mask & 1) != 0 ? Color.alpha(color) : alpha, Color.colorSpace(color));
    }
}
