/*
 * Wraps a getter; every getValue call reads the preference again, and nothing is cached.
 */
package com.android.launcher3;

/** A preference read in composition: getValue() is its current value. */
public final class PrefState {
    public final SettingGetter getter;

    public PrefState(SettingGetter getter) {
        this.getter = getter;
    }

    public Object getValue() {
        return getter.get();
    }
}
