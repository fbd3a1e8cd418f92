package com.android.launcher3;

import java.util.function.Supplier;

/** A composition-local key; consume gives its default where nothing provides a value. */
public final class LocalKey {
    private final Supplier<Object> defaultValue;

    public LocalKey(Supplier<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue.get();
    }
}
