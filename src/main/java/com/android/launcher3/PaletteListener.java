/*
 * Subscribes on construction and stays subscribed; the prefs and continuation arguments are not
 * used.
 */
package com.android.launcher3;

/** Keeps ThemeObserver.followSystem in step with the colour source and re-emits the theme. */
public final class PaletteListener {
    public PaletteListener(SettingGetter colorSource, UserPrefs prefs, Object continuation) {
        SettingsWriter.toFlow(colorSource).subscribe(value -> {
            // Any other value, null included, means not following. Listeners are notified only
            // when the flag flips; with no observer yet, the flag is still stored for a later one.
            boolean follow = "follow_system".equals(value);
            if (follow != ThemeObserver.followSystem) {
                ThemeObserver.followSystem = follow;
                ThemeObserver observer = ThemeObserver.instance;
                if (observer != null) {
                    observer.notifyListeners();
                }
            }
        });
    }
}
