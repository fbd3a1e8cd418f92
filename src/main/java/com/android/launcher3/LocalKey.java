/*
 * Holds the supplier behind a composition local's fallback value.
 */
package com.android.launcher3;

import java.util.function.Supplier;

/** A composition local key; {@link Scope#consume} falls back to its default when nothing is provided. */
public final class LocalKey {
    private final Supplier<?> defaultValue;

    public LocalKey(Supplier<?> defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Calls the supplier on every use, so each fallback read can yield a fresh object.
     */
    public Object defaultValue() {
        return defaultValue.get();
    }
}
