/*
 * Static access to the running app's theme preferences. It fails fast with IllegalStateException
 * until the App instance and its userPrefs both exist.
 */
package com.android.launcher3;

import projekt.launcher.App;

/** Where the app's theme preferences are found. */
public final class DrawerSettings {
    private DrawerSettings() {
    }

    public static UserPrefs getPrefs() {
        App app = App.instance;
        if (app == null || app.userPrefs == null) {
            throw new IllegalStateException("App not started");
        }
        return app.userPrefs;
    }
}
