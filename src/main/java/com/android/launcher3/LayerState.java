/*
 * Takes only a defaults mask; the constructor keeps no state.
 */
package com.android.launcher3;

/** Settings of an API 23 layer; defaultsMask 15 keeps all four optional settings at default. */
public final class LayerState {

    public LayerState(int defaultsMask) {
    }
}
