/*
 * Wraps a touch exploration callback, forwards each state change to it, and compares equal by the
 * wrapped callback.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityManager;

/** Forwards to a callback; equal to any wrapper of the same callback, so a new one can remove. */
public final class TouchExplorationListenerWrapper
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    private final AccessibilityManager.TouchExplorationStateChangeListener callback;

    public TouchExplorationListenerWrapper(
            AccessibilityManager.TouchExplorationStateChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Forwards the new state unchanged.
        callback.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is delegated to the wrapped callbacks, so two wrappers are equal only when
        // their callbacks are.
        return o instanceof TouchExplorationListenerWrapper
                && callback.equals(((TouchExplorationListenerWrapper) o).callback);
    }

    @Override
    public int hashCode() {
        // Uses the callback's hash so it agrees with equals in hashed collections.
        return callback.hashCode();
    }
}
