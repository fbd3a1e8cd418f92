/*
 * Static access to the preferences object held by the app instance, read afresh from App.instance
 * on every call.
 */
package com.android.launcher3;

import projekt.launcher.App;

/** Where the drawer's folders are saved. */
public final class MapResult {
    private MapResult() {
    }

    /** The app's LauncherPrefs. */
    public static LauncherPrefs getLauncherPrefs() {
        return App.instance.launcherPrefs;
    }
}
