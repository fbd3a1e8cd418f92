/*
 * Builds lazy sequences from a seed and a step function.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceBuilders {

    private SequenceBuilders() {
    }

    /** Lazily seed, next(seed), next(next(seed)), ... up to the first null; a null seed gives none. */
    public static Iterable generate(Object seed, UnaryFunction next) {
        // Each iterator() call starts over from seed, so the Iterable can be walked more than
        // once.
        return () -> new Iterator() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                // next runs when an element is taken, not in hasNext. For example, seed 1 with x
                // -> x < 3 ? x + 1 : null yields 1, 2, 3.
                current = next.invoke(value);
                return value;
            }
        };
    }
}
