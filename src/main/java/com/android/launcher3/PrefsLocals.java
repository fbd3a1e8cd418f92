/*
 * USER_PREFS falls back to DrawerSettings.getPrefs, which is called on each default read.
 */
package com.android.launcher3;

/** Composition locals for the preferences. */
public final class PrefsLocals {
    public static final LocalKey USER_PREFS = new LocalKey(DrawerSettings::getPrefs);

    private PrefsLocals() {
    }
}
