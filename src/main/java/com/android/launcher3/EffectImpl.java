/*
 * Sets the shared BooleanState to true on each run, and returns the unit result instead of
 * suspending.
 */
package com.android.launcher3;

/** Turns the highlight on. */
public final class EffectImpl implements EffectHandle {
    public final BooleanState state;

    public EffectImpl(BooleanState state, Object completion) {
        this.state = state;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        state.setValue(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }
}
