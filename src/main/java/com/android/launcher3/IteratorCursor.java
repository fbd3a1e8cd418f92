/*
 * Forwards remove to the wrapped iterator, which, per the Iterator contract, may throw if next was
 * not called since the last removal.
 */
package com.android.launcher3;

import java.util.Iterator;

/** Changes a collection through the iterator that is walking it. */
public final class IteratorCursor {
    public final Iterator iterator;

    public IteratorCursor(int mode, Iterator iterator) {
        this.iterator = iterator;
    }

    public void remove() {
        iterator.remove();
    }
}
