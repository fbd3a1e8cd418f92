package com.android.launcher3;

/** Colour stream helpers. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour a colour stream holds now. */
    public static Object blend(FlowSource colors) {
        return FlowValues.latestValue(colors);
    }
}
