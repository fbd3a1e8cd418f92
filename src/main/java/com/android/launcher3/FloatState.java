package com.android.launcher3;

/** A float state. */
public interface FloatState {
    float getValue();

    void setValue(float value);

    /** The value, boxed. */
    Object get();
}
