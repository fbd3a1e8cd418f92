/*
 * Holds the fixed timing of one animation step. The easing is kept as a plain Object, so callers
 * must know its real type to use it.
 */
package com.android.launcher3;

/** A tween: duration and delay in ms and an easing curve. */
public class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public TweenSpec(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
