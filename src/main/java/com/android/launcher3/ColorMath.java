package com.android.launcher3;

public final class ColorMath {
    public static long withAlpha(long c, float a, float r, float g, float b, int mask) {
        return Colors.colorOf(c, a, r, g, b, mask);
    }
}
