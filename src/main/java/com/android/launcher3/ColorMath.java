/*
 * Static colour and context helpers.
 */
package com.android.launcher3;

import android.content.Context;

public final class ColorMath {
    public static long withAlpha(long c, float a, float r, float g, float b, int mask) {
        // Delegates to Colors.colorOf unchanged.
        return Colors.colorOf(c, a, r, g, b, mask);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** The colour resource's ARGB value in the context's theme. */
    public static int resolveColor(Context context, int colorRes) {
        // Context.getColor throws Resources.NotFoundException for an unknown id.
        return context.getColor(colorRes);
    }

    /** The colour with its alpha replaced, e.g. (0xFF00FF00, 160) gives 0xA000FF00. */
    public static int withAlpha(int argb, int alpha) {
        // Only the low eight bits of alpha survive the shift, so 256 yields alpha 0.
        return (argb & 0xFFFFFF) | alpha << 24;
    }
}
