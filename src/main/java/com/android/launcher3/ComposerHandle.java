/*
 * The narrow composer interface the theme code uses: grouping, reading locals, and reading and
 * replacing the next slot.
 */
package com.android.launcher3;

/** The composer as the theme code sees it. */
public interface ComposerHandle {
    void startGroup(int key);

    void endGroup(boolean unused);

    /** The value provided for a LocalKey, else its default. */
    Object consume(Object key);

    Object nextSlot();

    void updateValue(Object value);
}
