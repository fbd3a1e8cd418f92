/*
 * Base for observers of one on/off system setting, whose subclasses receive the state through
 * onChange.
 */
package com.android.launcher3;

import android.content.ContentResolver;

/** Told whether a system setting's switch is on. */
public abstract class SettingsObserver {
    public SettingsObserver(ContentResolver resolver) {
    }

    public abstract void onChange(boolean enabled);
}
