package com.android.launcher3;

import android.content.Context;

public final class ColorMath {
    public static long withAlpha(long c, float a, float r, float g, float b, int mask) {
        return Colors.colorOf(c, a, r, g, b, mask);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** The colour resource's ARGB value in the context's theme. */
    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
