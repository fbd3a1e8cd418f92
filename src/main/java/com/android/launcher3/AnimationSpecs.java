/*
 * Builds tween specs from default-argument masks.
 */
package com.android.launcher3;

import projekt.launcher.ProjektLauncher;

public final class AnimationSpecs {
    /** A tween; mask bits 0 to 2 leave duration (300), delay (0) and easing at their defaults. */
    public static TweenSpec tween$default(int duration, int delay, Object easing, int mask) {
        // Example: tween$default(500, 40, null, 1) gives duration 300, delay 40 and the default
        // interpolator, since a null easing also falls back.
        return new TweenSpec((mask & 1) != 0 ? 300 : duration, (mask & 2) != 0 ? 0 : delay,
                (mask & 4) != 0 || easing == null ? ProjektLauncher.DEFAULT_INTERPOLATOR : easing);
    }
}
