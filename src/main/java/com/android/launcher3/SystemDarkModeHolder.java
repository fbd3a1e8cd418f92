/*
 * Gives static access to the shared ThemeObserver and a platform check for overlay colours.
 */
package com.android.launcher3;

import android.os.Build;

/** The app's ThemeObserver and what the platform offers it. */
public final class SystemDarkModeHolder {
    private SystemDarkModeHolder() {
    }

    public static ThemeObserver getObserver() {
        // Returns whatever ThemeObserver.instance currently holds, which is null until it is
        // assigned.
        return ThemeObserver.instance;
    }

    /** Overlay (Monet) colours: API 31 and later. */
    public static boolean supportsOverlayColors() {
        // VERSION_CODES.S is API level 31.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
