package com.android.launcher3;

import android.content.SharedPreferences;

/** The theme preferences, read from the same file as LauncherPrefs. */
public final class UserPrefs {
    public final SettingGetter themeColorPref;
    public final SettingGetter themeStylePref;
    public final SettingGetter themeStatePref;
    public final SettingGetter accentColorPref;
    public final SettingGetter colorSourcePref;
    public final SettingGetter dynamicColorPref;
    public final SettingGetter colorSchemePref;
    public final SettingGetter dynamicColorsPref;
    public final SettingGetter surfaceSchemePref;
    public final SettingGetter surfaceTonePref;
    public final SettingGetter adaptiveIconPref;
    public final SettingGetter contrastLevelPref;
    /** "dark", "light" or "follow_system". */
    public final SettingGetter themeModePref;
    /** The same key as LauncherPrefs.getIconShapePath. */
    public final SettingGetter iconShapePref;
    public final SettingGetter customAccentPref;
    public final SettingGetter amoledPref;
    public final SettingGetter backgroundColorPref;

    public UserPrefs(SharedPreferences prefs) {
        themeColorPref = new SettingGetter(prefs, "pref_theme_color", 0xFF4285F4);
        themeStylePref = new SettingGetter(prefs, "pref_theme_style", "tonal_spot");
        themeStatePref = new SettingGetter(prefs, "pref_theme_state", "auto");
        accentColorPref = new SettingGetter(prefs, "pref_accent_color", 0);
        colorSourcePref = new SettingGetter(prefs, "pref_color_source", "follow_system");
        dynamicColorPref = new SettingGetter(prefs, "pref_dynamic_color", true);
        colorSchemePref = new SettingGetter(prefs, "pref_color_scheme", "tonal_spot");
        dynamicColorsPref = new SettingGetter(prefs, "pref_dynamic_colors", true);
        surfaceSchemePref = new SettingGetter(prefs, "pref_surface_scheme", "tonal");
        surfaceTonePref = new SettingGetter(prefs, "pref_surface_tone", 90);
        adaptiveIconPref = new SettingGetter(prefs, "pref_adaptive_icon", false);
        contrastLevelPref = new SettingGetter(prefs, "pref_contrast_level", 0f);
        themeModePref = new SettingGetter(prefs, "pref_theme_mode", "follow_system");
        iconShapePref = new SettingGetter(prefs, "pref_override_icon_shape", "");
        customAccentPref = new SettingGetter(prefs, "pref_custom_accent", 0);
        amoledPref = new SettingGetter(prefs, "pref_amoled", false);
        backgroundColorPref = new SettingGetter(prefs, "pref_background_color", 0);
    }
}
