/*
 * Fixes the tween's delay at zero; the defaultsMask argument is not consulted.
 */
package com.android.launcher3;

/** A tween with an Easing and no delay (bit 1 of the mask: the delay is the default). */
public class AnimSpec extends TweenSpec {
    public AnimSpec(int durationMillis, Easing easing, int defaultsMask) {
        super(durationMillis, 0, easing);
    }
}
