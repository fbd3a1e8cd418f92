/*
 * Walks an array of alternating keys and values. The type selects what each step returns: entries
 * for 0, keys for 1, and values for any other type.
 */
package com.android.launcher3;

public final class SwitchIterator extends AbstractIterator {
    public final int type;

    public SwitchIterator(int type) {
        this.type = type;
    }

    // Elements are stored as alternating keys and values.
    @Override
    public final Object next() {
        switch (type) {
            case 0:
                int i = index;
                index = i + 2;
                // With index 4, this returns the pair of elements[4] and elements[5] and moves
                // index to 6.
                return new MapEntry(elements[i], elements[i + 1]);
            case 1:
                int keyIndex = index;
                index = keyIndex + 2;
                return elements[keyIndex];
            default:
                int pairIndex = index;
                index = pairIndex + 2;
                // Returns the value at the odd slot just after the key, so it starts with
                // elements[1].
                return elements[pairIndex + 1];
        }
    }
}
