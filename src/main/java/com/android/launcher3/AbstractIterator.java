package com.android.launcher3;

import java.util.Iterator;

/** A read-only iterator over the first {@code size} slots of an array, from {@code index}. */
public abstract class AbstractIterator implements Iterator {
    public Object[] elements = new Object[0];
    public int index;
    public int size;

    public void reset(Object[] elements, int size, int index) {
        this.elements = elements;
        this.size = size;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
