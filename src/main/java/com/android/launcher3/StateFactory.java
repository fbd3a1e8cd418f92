package com.android.launcher3;

public final class StateFactory {
    private StateFactory() {}

    /** Another name of {@link FloatStates#of(float)}. */
    public static Object create(float initial) {
        return FloatStates.of(initial);
    }
}
