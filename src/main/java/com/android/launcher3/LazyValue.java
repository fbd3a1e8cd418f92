/*
 * Computes a value on its first read, under the instance lock, then returns the same value after
 * that.
 */
package com.android.launcher3;

import java.util.function.Supplier;

/** A value made at its first read. */
public final class LazyValue {
    private Supplier<Object> initializer;
    private Object value;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            // Clearing the initializer marks the value as made, so a null result is kept and never
            // recomputed; if get throws, the initializer stays and the next read tries again.
            initializer = null;
        }
        return value;
    }
}
