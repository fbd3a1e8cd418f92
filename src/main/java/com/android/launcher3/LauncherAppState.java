/*
 * A process-wide singleton, made lazily from App.instance, that holds the device grid profile.
 */
package com.android.launcher3;

import projekt.launcher.App;

/** The launcher's process-wide state. */
public final class LauncherAppState {
    private static LauncherAppState instance;

    private final InvariantDeviceProfile invariantDeviceProfile;

    private LauncherAppState(App app) {
        // The profile is built once from the configuration of that moment and is never recomputed.
        invariantDeviceProfile = new InvariantDeviceProfile(app.getResources().getConfiguration());
    }

    public static synchronized LauncherAppState getInstance() {
        if (instance == null) {
            // App.instance must already be set when this first runs, because its resources are
            // read here.
            instance = new LauncherAppState(App.instance);
        }
        return instance;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return invariantDeviceProfile;
    }
}
