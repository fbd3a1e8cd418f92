/*
 * Keeps slot items and prunes those whose target view no longer has a parent.
 */
package com.android.launcher3;

/** Holds the hit paths' slot items. */
public class Guard {
    public final Slots slots = new Slots();

    /** Drops the items whose target has left the view tree. */
    public void removeDetached() {
        // Walks from the end so removeAt's shifting moves only items already checked; walking
        // forward would skip the item after each removal.
        for (int i = slots.size - 1; i >= 0; i--) {
            if (((SlotItem) slots.elements[i]).target.getParent() == null) {
                slots.removeAt(i);
            }
        }
    }
}
