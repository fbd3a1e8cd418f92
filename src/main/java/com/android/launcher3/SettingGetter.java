/*
 * Reads one SharedPreferences entry through the getter that matches its default value's type,
 * returning the default when the key is absent.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

/** One preference of the launcher's file: its key and default, read by the default's type. */
public final class SettingGetter {
    public final SharedPreferences prefs;
    public final String key;
    public final Object defaultValue;

    public SettingGetter(SharedPreferences prefs, String key, Object defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        // Integer, Boolean and Float defaults pick their typed getters. Everything else, including
        // a null default, reaches getString, where a default that is not a String fails the cast.
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }
}
