package com.android.launcher3;

/** An interaction layer's target alphas: hovered (fast), focused (normal) and dragged (slow). */
public class InitialVelocity {
    public final float fastDuration;
    public final float normalDuration;
    public final float slowDuration;

    public InitialVelocity(float fastDuration, float normalDuration, float slowDuration) {
        this.fastDuration = fastDuration;
        this.normalDuration = normalDuration;
        this.slowDuration = slowDuration;
    }
}
