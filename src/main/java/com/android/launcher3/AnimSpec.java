package com.android.launcher3;

/** A tween: a duration and an easing; bit 1 of the mask means no delay was given. */
public class AnimSpec {
    public final int durationMillis;
    public final Easing easing;

    public AnimSpec(int durationMillis, Easing easing, int defaultsMask) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
