/*
 * Delegates to IconSizeUtils.clamp with the same arguments in the same order.
 */
package com.android.launcher3;

public final class RangeUtils {
    public static float clamp(float value, float min, float max) {
        return IconSizeUtils.clamp(value, min, max);
    }
}
