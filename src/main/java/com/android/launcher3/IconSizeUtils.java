package com.android.launcher3;

/** Size range helpers. */
public final class IconSizeUtils {
    private IconSizeUtils() {
    }

    /** value kept within min..max. */
    public static int clampIconSize(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                    + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
