/*
 * Fades an interaction layer's float state to zero: invoke reads the owner's state and hands it to
 * animate, which keeps at most one running animator per state in a shared weak-keyed map.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import java.util.Map;
import java.util.WeakHashMap;

/** Animates an interaction layer's alpha back to zero over a spec. */
public class AnimateTask implements BinaryFunction {
    private static final Map<FloatState, ValueAnimator> RUNNING = new WeakHashMap<>();
    private final ConnectionCall owner;
    private final AnimSpec spec;

    public AnimateTask(ConnectionCall owner, AnimSpec spec, Object completion) {
        this.owner = owner;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animate((FloatState) owner.state, 0f, spec);
        return null;
    }

    /** Animates the state from its value to the target, stopping its previous animation. */
    static void animate(FloatState state, float target, AnimSpec spec) {
        // Cancelling the old animator first stops two animators writing the same state; starting
        // from the current value lets a retarget continue without a jump.
        ValueAnimator previous = RUNNING.remove(state);
        if (previous != null) {
            previous.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(state.getValue(), target);
        animator.setDuration(spec.durationMillis);
        animator.setInterpolator(((Easing) spec.easing)::transform);
        animator.addUpdateListener(a -> state.setValue((Float) a.getAnimatedValue()));
        RUNNING.put(state, animator);
        // ValueAnimator.start needs a thread with a Looper.
        animator.start();
    }
}
