/*
 * Function whose invoke ignores its scope and continuation and starts the alpha animation
 * directly.
 */
package com.android.launcher3;

/** Animates an interaction layer's alpha to a target over a spec. */
public class ReleaseTask implements BinaryFunction {
    private final ConnectionCall owner;
    private final float target;
    private final AnimSpec spec;

    public ReleaseTask(ConnectionCall owner, float target, AnimSpec spec, Object completion) {
        this.owner = owner;
        this.target = target;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The owner's state must be a FloatState or the cast throws ClassCastException; invoke
        // always returns null.
        AnimateTask.animate((FloatState) owner.state, target, spec);
        return null;
    }
}
