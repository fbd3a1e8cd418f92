package com.android.launcher3;

import android.content.Context;

/** Colour and context helpers. */
public final class ColorMath {
    private ColorMath() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** The colour resource's ARGB value in the context's theme. */
    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
