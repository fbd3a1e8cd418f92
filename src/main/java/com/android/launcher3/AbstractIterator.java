/*
 * Base for array-backed iterators whose subclasses supply next(); iteration stops once index
 * reaches size, whatever elements.length is.
 */
package com.android.launcher3;

import java.util.Iterator;

/** A read-only iterator over the first {@code size} slots of an array, from {@code index}. */
public abstract class AbstractIterator implements Iterator {
    public Object[] elements = new Object[0];
    public int index;
    public int size;

    @Override
    public boolean hasNext() {
        return index < size;
    }
}
