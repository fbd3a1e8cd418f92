/*
 * A minimal object list backed by an array that starts at four slots and doubles when full.
 * Callers read size and elements directly.
 */
package com.android.launcher3;

import java.util.Arrays;

/** A growable array of slots. */
public class Slots {
    public int size;
    public Object[] elements = new Object[4];

    public void add(Object element) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
    }

    public void removeAt(int index) {
        // Shifts the later elements left by one. The index must be below size.
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        // Nulls the vacated last slot so the removed object is not kept alive.
        elements[--size] = null;
    }

    /** Empties every slot. */
    public void release() {
        // Only the filled part is cleared; the capacity stays as it is.
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
