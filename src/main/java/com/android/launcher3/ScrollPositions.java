/*
 * Remembers one ScrollPosition for each spot in the composition.
 */
package com.android.launcher3;

public final class ScrollPositions {
    /** A scroll position kept in the composition. */
    public static ScrollPosition rememberPosition(Scope scope) {
        scope.startGroup(-1464256199);
        Object slot = scope.nextSlot();
        // Empty marks a new slot, so a position is created and stored. Later passes at this spot
        // return the same object.
        if (slot == Composers.Empty) {
            slot = new ScrollPosition();
            scope.updateValue(slot);
        }
        scope.endGroup(false);
        return (ScrollPosition) slot;
    }
}
