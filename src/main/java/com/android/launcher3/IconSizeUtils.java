/*
 * Range clamps for ints and floats that throw on an inverted range rather than pick a bound.
 */
package com.android.launcher3;

public final class IconSizeUtils {
    /** value kept within min..max; throws IllegalArgumentException when max is below min. */
    public static int clamp(int value, int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        // clamp(12, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; when min equals max, that value
        // always comes back.
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        if (max < min) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        // A NaN value comes back as NaN, since Math.min and Math.max pass NaN through; a NaN bound
        // fails the max < min test, so it does not throw, and the result is NaN.
        return Math.max(min, Math.min(max, value));
    }

    /** Another name of {@link #clamp(int, int, int)}. */
    public static int clampIconSize(int value, int min, int max) {
        return clamp(value, min, max);
    }
}
