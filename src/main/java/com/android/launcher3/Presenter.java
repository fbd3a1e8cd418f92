/*
 * Single-method sink; callers pass the new, untyped state to update.
 */
package com.android.launcher3;

/** Shows a new state. */
public interface Presenter {
    void update(Object state);
}
