package com.android.launcher3;

/** Turns the highlight on. */
public final class EffectImpl implements EffectHandle {
    public final BooleanState state;
    public final Object completion;

    public EffectImpl(BooleanState state, Object completion) {
        this.state = state;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        state.setValue(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }
}
