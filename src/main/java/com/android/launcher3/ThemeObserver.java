/*
 * The single app-wide source of wallpaper colour and theme change notifications. The wallpaper
 * manager and the colours listener are created lazily. Both the colours listener and ThemeReceiver
 * refresh wallpaperSeed and then run the listeners, in that order. Static flags carry settings
 * that the theme flows read.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import projekt.launcher.App;

/**
 * The one watcher of the system's theme inputs (overlay changes, wallpaper colours). On a change
 * it re-reads them and runs its listeners.
 */
public final class ThemeObserver {
    public static ThemeObserver instance;
    /**
     * ThemeFlow reads this flag to decide whether the wallpaper seed replaces the theme colour
     * preference.
     */
    public static boolean followSystem;
    public static boolean paletteEnabled;
    public static PaletteListener paletteListener;

    public final App app;
    /**
     * A handler bound to the main looper.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ThemeReceiver themeReceiver = new ThemeReceiver(this);
    public final LazyValue wallpaperManager;
    public final LazyValue colorsListener;
    /**
     * Runnables run by notifyListeners.
     */
    public final ArrayList listeners = new ArrayList<>();
    /** The wallpaper's primary colour (ARGB), 0 when it has none. */
    public volatile int wallpaperSeed;

    public ThemeObserver(App app) {
        this.app = app;
        wallpaperManager = new LazyValue(() -> WallpaperManager.getInstance(app));
        // Each colours change updates the seed first and then notifies, so listeners read the new
        // value.
        colorsListener = new LazyValue(() -> (WallpaperManager.OnColorsChangedListener) (colors, which) -> {
            setWallpaperColors(colors);
            notifyListeners();
        });
    }

    /**
     * Only reads the current wallpaper colours; the app argument goes unused here.
     */
    public void init(App app) {
        readWallpaperColors();
    }

    public void readWallpaperColors() {
        try {
            setWallpaperColors(((WallpaperManager) wallpaperManager.getValue())
                    .getWallpaperColors(WallpaperManager.FLAG_SYSTEM));
        } catch (RuntimeException | LinkageError e) {
            // No wallpaper service or colours on this platform: keep the last seed.
        }
    }

    private void setWallpaperColors(WallpaperColors colors) {
        // Null colours give 0, the value ThemeFlow treats as having no seed.
        wallpaperSeed = colors == null ? 0 : colors.getPrimaryColor().toArgb();
    }

    public void notifyListeners() {
        // Iterates over a copy, so a listener can change the list while being notified.
        for (Object listener : new ArrayList<Object>(listeners)) {
            ((Runnable) listener).run();
        }
    }
}
