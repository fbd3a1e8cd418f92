/*
 * STANDARD returns its input, so progress passes through unchanged.
 */
package com.android.launcher3;

/** Maps an animation's linear progress to its eased progress. */
public interface Easing {
    Easing STANDARD = fraction -> fraction;

    float transform(float fraction);
}
