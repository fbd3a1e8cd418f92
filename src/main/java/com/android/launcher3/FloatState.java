/*
 * FloatStates.of returns an implementation that reports reads and changes.
 */
package com.android.launcher3;

/** A state holding a float. */
public interface FloatState {
    float getValue();

    void setValue(float value);
}
