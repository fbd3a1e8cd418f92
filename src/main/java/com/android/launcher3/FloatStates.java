package com.android.launcher3;

public final class FloatStates {
    private FloatStates() {}

    /** A state holding the given float. */
    public static FloatState of(float initial) {
        return new FloatState() {
            private float value = initial;

            @Override
            public float getValue() {
                return value;
            }

            @Override
            public void setValue(float value) {
                this.value = value;
            }
        };
    }
}
