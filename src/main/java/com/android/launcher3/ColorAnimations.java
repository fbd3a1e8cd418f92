/*
 * Keeps a colour state alive across calls through the scope's slot table.
 */
package com.android.launcher3;

public final class ColorAnimations {
    /** A remembered state of {@link Colors} that each call moves to the target. */
    public static ObservableValue animateColor(long target, InfiniteRepeatable spec, Scope scope, int changed) {
        scope.startGroup(-1942442407);
        Object slot = scope.nextSlot();
        // The first call finds an empty slot and stores a new state; later calls reuse it, so
        // startGroup and endGroup must stay paired.
        if (slot == Composers.Empty) {
            slot = StateFactory.create(new Colors(target), EqualityPolicies.DEFAULT);
            scope.updateValue(slot);
        }
        ObservableValue state = (ObservableValue) slot;
        state.setValue(new Colors(target));
        scope.endGroup(false);
        return state;
    }
}
