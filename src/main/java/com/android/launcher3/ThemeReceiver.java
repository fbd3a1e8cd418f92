/*
 * Handles theme-related broadcasts by refreshing the observer's wallpaper seed and then notifying
 * its listeners.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Overlay or wallpaper change broadcasts: the observer re-reads and notifies. */
public final class ThemeReceiver extends BroadcastReceiver {
    private final ThemeObserver observer;

    public ThemeReceiver(ThemeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reading before notifying lets listeners see the updated seed.
        observer.readWallpaperColors();
        observer.notifyListeners();
    }
}
