/*
 * Forwards the colour-change listener registration to WallpaperManager unchanged. The handler
 * picks the thread on which the listener is called.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.os.Handler;

/** Wallpaper colour listening. */
public final class WallpaperColorsCompat {
    private WallpaperColorsCompat() {
    }

    public static void addOnColorsChangedListener(WallpaperManager manager,
            WallpaperManager.OnColorsChangedListener listener, Handler handler) {
        manager.addOnColorsChangedListener(listener, handler);
    }
}
