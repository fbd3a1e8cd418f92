/*
 * Static helpers that build but do not start animators; the class cannot be instantiated.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

/** Animator builders. */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    public static ValueAnimator floatAnimator(float from, float to) {
        return ValueAnimator.ofFloat(from, to);
    }
}
