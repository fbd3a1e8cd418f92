/*
 * Maps an AnimationState and a fraction t to an interpolated value.
 */
package com.android.launcher3;

public interface ValueInterpolator {
    public Object interpolate(AnimationState startValue, float t);
}
