/*
 * Wraps the app's private SharedPreferences file in typed getters and a few setters for launcher
 * settings. Most getters read one key with a fixed default. The getters that map stored strings to
 * enum constants or floats handle an unrecognised value the same way: they log it, delete the key
 * with a synchronous commit and return the default, so the next read finds the default. The
 * grid-size getters store the caller's default on their first read. The constructor migrates a
 * legacy dock key before any getter can run, and listeners registered through addPrefsListener
 * watch the same instance that getPrefs and the public field expose.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

import projekt.launcher.R;

/**
 * Holds no state besides the two final fields; every setting is read from and written to prefs at
 * call time, so nothing here is cached between calls.
 */
public final class LauncherPrefs {

    public final Application application;
    /**
     * The same object returned by getPrefs and used by addPrefsListener, so outside writes through
     * it are seen by every getter here.
     */
    public final SharedPreferences prefs;

    public LauncherPrefs(Application application) {
        super();
        this.application = application;
        // One fixed file name with MODE_PRIVATE; every getter, setter and the legacy migration
        // below work on this one file.
        SharedPreferences prefs = application.getSharedPreferences("projekt.launcher_preferences",
                Context.MODE_PRIVATE);
        ArgChecks.checkNotNullResult(prefs, "getSharedPreferences(...)");
        this.prefs = prefs;
        // Drop the legacy dock height toggle, clearing the custom height when it was off.
        if (prefs.contains("dock_height_toggle")) {
            SharedPreferences.Editor editor = prefs.edit();
            // A false or absent toggle drops the stored dock_height, so its readers fall back to
            // their own default; a true toggle keeps the custom height.
            if (!prefs.getBoolean("dock_height_toggle", false)) {
                editor.remove("dock_height");
            }
            // Removing the toggle itself means later constructions find no key and skip this
            // block.
            editor.remove("dock_height_toggle");
            // commit blocks until the edit is written, so the migration is complete before the
            // constructor returns.
            editor.commit();
        }
    }

    public final String getAppLaunchAnimation() {
        String string = prefs.getString("pref_app_launch_animation", "default");
        ArgChecks.checkNotNull(string);
        return string;
    }

    public final int getDockBlurStrength() {
        return prefs.getInt("pages_dock_blur_strength", 50);
    }

    public final boolean isDockShadowEnabled() {
        return prefs.getBoolean("pages_enable_dock_shadow", false);
    }

    public final boolean isFolderIconTextEnabled() {
        return prefs.getBoolean("pref_enable_folder_icon_text", true);
    }

    public final boolean isFolderNameShown() {
        return prefs.getBoolean("folder_show_folder_name", true);
    }

    public final boolean isPagePaddingEnabled() {
        return prefs.getBoolean("pref_padding_page", true);
    }

    public final boolean isSmartspaceShowEvents() {
        return prefs.getBoolean("pref_smartspace_show_events", false);
    }

    /**
     * The first call stores defaultColumns, and later calls return the stored value whatever it is:
     * called first with 5 and then with 4, both return 5.
     */
    public final int getDrawerColumns(int defaultColumns) {
        if (!prefs.contains("pref_drawer_columns")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_drawer_columns", defaultColumns);
            // The seed is committed before the read on the next line, so the default argument of
            // getInt matters only if the key is missing at that moment.
            editor.commit();
        }
        return prefs.getInt("pref_drawer_columns", defaultColumns);
    }

    public final void setDrawerFolders(String value) {
        ArgChecks.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("drawer_folders", value);
        // commit writes synchronously on the calling thread; getDrawerFolders returns this value
        // afterwards.
        editor.commit();
    }

    public final ImmersiveMode getImmersiveMode() {
        String key = "status_navigation_bars";
        // A missing key reads as "show_both", which maps to DISABLED.
        String string = prefs.getString(key, "show_both");
        // A switch on a null String would throw NullPointerException, so a null value skips
        // straight to the fallback.
        if (string != null) {
            switch (string) {
                case "show_both":
                    return ImmersiveMode.DISABLED;
                case "sb_only":
                    return ImmersiveMode.HIDE_NAVIGATION_BAR;
                case "nav_only":
                    return ImmersiveMode.HIDE_STATUS_BAR;
                case "hide_both":
                    return ImmersiveMode.ENABLED;
            }
        }
        // Any other stored string is logged, removed and treated as DISABLED; since the removed
        // key then reads as "show_both", the next call returns DISABLED without logging.
        Log.e("Prefs", "Immersive mode " + string + " not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
        return ImmersiveMode.DISABLED;
    }

    public final boolean isDockSearchBarShown() {
        return prefs.getBoolean("pref_show_dock_search_bar", true);
    }

    public final LockScreenMode getLockScreenMode() {
        String key = "pref_lock_screen_mode";
        String string = prefs.getString(key, "screen_lock_device_admin");
        if (string != null) {
            // The hash only narrows the candidates; equals confirms the match, and a different
            // string with an equal hash breaks out to the fallback below.
            switch (string.hashCode()) {
                case 992831469:
                    if (string.equals("screen_lock_accessibility")) {
                        return LockScreenMode.ACCESSIBILITY;
                    }
                    break;
                case -702122585:
                    if (string.equals("screen_lock_device_admin")) {
                        return LockScreenMode.DEVICE_ADMIN;
                    }
                    break;
                case -1045832894:
                    if (string.equals("screen_lock_rooted")) {
                        return LockScreenMode.ROOT;
                    }
                    break;
            }
        }
        Log.e("Prefs", "Screen lock mode {" + string + "} not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
        // The fallback constant matches the default string "screen_lock_device_admin", so the
        // value returned here and on the next call after removal agree.
        return LockScreenMode.DEVICE_ADMIN;
    }

    public final boolean isFolderMultiLineIconEnabled() {
        return prefs.getBoolean("pref_enable_icon_multiple_lines_folder", false);
    }

    public final boolean isSesameLongpressEnabled() {
        return prefs.getBoolean("pref_enable_sesame_longpress", false);
    }

    public final float getCustomIconScale() {
        // Stored as an integer percentage; 100 is the unscaled default.
        int size = prefs.getInt("pref_custom_icon_size", 100);
        int min = getIconographySizeMin();
        int max = getIconographySizeMax();
        // The percentage goes through IconSizeUtils.clampIconSize with the resource bounds and is
        // then divided by 100, so a returned 120 gives a scale of 1.2f and 100 gives 1.0f.
        return IconSizeUtils.clampIconSize(size, min, max) / 100.0f;
    }

    public final boolean isSmartspaceInDock() {
        return prefs.getBoolean("pref_show_smartspace_in_dock", false);
    }

    public final String getIconShapePath() {
        // Computed first because getString needs it as the default; it is computed again below
        // when a stored path is rejected.
        String defaultPath = getDefaultIconShapePath();
        String key = "pref_override_icon_shape";
        String path = prefs.getString(key, defaultPath);
        ArgChecks.checkNotNull(path);
        String[] stringArray = application.getResources().getStringArray(R.array.icon_shape_override_paths_values);
        ArgChecks.checkNotNullResult(stringArray, "getStringArray(...)");
        // A stored path is kept only if it equals an entry of icon_shape_override_paths_values;
        // otherwise the key is removed and the default path is returned. The default path itself
        // is never checked against that array.
        if (ArrayUtils.indexOf(stringArray, path) == -1) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.commit();
            path = getDefaultIconShapePath();
        }
        return path;
    }

    public final boolean isMinusOneEnabled() {
        return prefs.getBoolean("pref_enable_minus_one", true);
    }

    public final boolean shouldShowSmartspaceWeather() {
        return prefs.getBoolean("pref_smartspace_show_weather", false);
    }

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    public final boolean isDockIconTextEnabled() {
        return prefs.getBoolean("pref_enable_dock_icon_text", false);
    }

    public final int getCustomIconTextColor() {
        return prefs.getInt("pref_custom_icon_text_color", Color.WHITE);
    }

    /**
     * Same seeding rule as getDrawerColumns: the first default passed becomes the stored desktop
     * row count.
     */
    public final int getDesktopRows(int defaultRows) {
        if (!prefs.contains("pref_desktop_rows")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_desktop_rows", defaultRows);
            editor.commit();
        }
        return prefs.getInt("pref_desktop_rows", defaultRows);
    }

    public final boolean isWorkTabShown() {
        return prefs.getBoolean("pref_show_work_tab", true);
    }

    public final String getIconPack() {
        String string = prefs.getString("pref_icon_pack", "");
        ArgChecks.checkNotNull(string);
        return string;
    }

    public final boolean isTwoRowDockEnabled() {
        return prefs.getBoolean("pages_two_row_dock", false);
    }

    public final int getDrawerBlurStrength() {
        return prefs.getInt("pages_drawer_blur_strength", 50);
    }

    public final float getAnimationSpeed() {
        String key = "pref_animation_speed";
        String string = prefs.getString(key, "default");
        // "fast" gives 0.5f, "slow" gives 2.0f and "default" or a missing key gives 1.0f.
        float defaultSpeed = 1.0f;
        if (string != null) {
            switch (string.hashCode()) {
                case 3135580:
                    if (string.equals("fast")) {
                        return 0.5f;
                    }
                    break;
                case 3533313:
                    if (string.equals("slow")) {
                        return 2.0f;
                    }
                    break;
                case 1544803905:
                    if (string.equals("default")) {
                        return defaultSpeed;
                    }
                    break;
            }
        }
        // Any other value is logged, removed and treated as 1.0f, the same result the next call
        // gets from the default string.
        Log.e("Prefs", "Animation speed " + string + " not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
        return defaultSpeed;
    }

    public final boolean isZerothTabShown() {
        return prefs.getBoolean("pref_show_zeroth_tab", true);
    }

    public final boolean isDesktopLocked() {
        return prefs.getBoolean("pages_lock_desktop", false);
    }

    public final boolean shouldShowPredictions() {
        return prefs.getBoolean("pref_show_predictions", false);
    }

    public final int getDefaultDrawerColumns() {
        // Needs the LauncherAppState singleton to be set up; the profile's column count matters
        // only the first time, when getDrawerColumns stores it.
        InvariantDeviceProfile profile = LauncherAppState.getInstance().getInvariantDeviceProfile();
        ArgChecks.checkNotNullResult(profile, "getInvariantDeviceProfile(...)");
        return getDrawerColumns(profile.numDrawerColumns);
    }

    public final boolean isWorkspaceSearchBarShown() {
        return prefs.getBoolean("pref_show_workspace_search_bar", false);
    }

    public final TemperatureUnit getTemperatureUnit() {
        String country;
        TelephonyManager telephonyManager = ColorMath.getSystemService(application, TelephonyManager.class);
        // The assignment inside the condition sets country only when a TelephonyManager exists and
        // reports a non-null network country.
        if (telephonyManager != null && (country = telephonyManager.getNetworkCountryIso()) != null) {
            // An empty network country falls back to the default locale's country.
            if (country.length() == 0) {
                country = Locale.getDefault().getCountry();
                ArgChecks.checkNotNullResult(country, "getCountry(...)");
            }
        } else {
            country = null;
        }
        // The region default is "use_fahrenheit" only when the country equals the US country code
        // ignoring case, so "us" and "US" both match; other countries get "use_celsius". It
        // applies only while pref_temperature_unit is unset.
        String defaultUnit = ArgChecks.equalsIgnoreCase(country, Locale.US.getCountry()) ? "use_fahrenheit" : "use_celsius";
        String key = "pref_temperature_unit";
        String unit = prefs.getString(key, defaultUnit);
        ArgChecks.checkNotNull(unit);
        if (unit != null) {
            switch (unit.hashCode()) {
                case -1712459199:
                    if (unit.equals("use_kelvin")) {
                        return TemperatureUnit.KELVIN;
                    }
                    break;
                case -1594375154:
                    if (unit.equals("use_fahrenheit")) {
                        return TemperatureUnit.FAHRENHEIT;
                    }
                    break;
                case -56811514:
                    if (unit.equals("use_celsius")) {
                        return TemperatureUnit.CELSIUS;
                    }
                    break;
            }
        }
        // An unknown unit is logged and removed and CELSIUS is returned this time even on a US
        // device; the next call reads the region default again, so that device then gets
        // FAHRENHEIT.
        Log.e("Prefs", "Weather unit {" + unit + "} not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
        return TemperatureUnit.CELSIUS;
    }

    public final boolean isSesameWorkspaceSearchEnabled() {
        return prefs.getBoolean("pref_enable_sesame_workspace_search", false);
    }

    /**
     * Same seeding rule: the first default passed becomes the stored hotseat column count.
     */
    public final int getHotseatColumns(int defaultColumns) {
        if (!prefs.contains("pref_hotseat_columns")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_hotseat_columns", defaultColumns);
            editor.commit();
        }
        return prefs.getInt("pref_hotseat_columns", defaultColumns);
    }

    public final boolean isWorkspaceIconTextEnabled() {
        return prefs.getBoolean("pref_enable_workspace_icon_text", true);
    }

    /**
     * Pairs with setDrawerTabs, which writes the same key.
     */
    public final String getDrawerTabs() {
        String string = prefs.getString("drawer_tabs", "");
        ArgChecks.checkNotNull(string);
        return string;
    }

    public final boolean isDockBlurEnabled() {
        return prefs.getBoolean("pages_enable_dock_blur", false);
    }

    public final int getIconographySizeMin() {
        // Lower bound passed to the icon size clamp by all three icon scale getters; the value
        // comes from resources, not preferences.
        return application.getResources().getInteger(R.integer.iconography_size_min);
    }

    public final boolean isHideLockedAppsOnRecents() {
        return prefs.getBoolean("hide_locked_apps_on_recents", false);
    }

    public final boolean isDrawerBlurEnabled() {
        return prefs.getBoolean("pages_enable_drawer_blur", false);
    }

    public final boolean shouldScrollWallpaperWithKeys() {
        return prefs.getBoolean("key_scroll_wallpaper", false);
    }

    public final float getCustomWorkspaceIconScale() {
        int size = prefs.getInt("pref_custom_workspace_icon_size", 100);
        int min = getIconographySizeMin();
        int max = getIconographySizeMax();
        return IconSizeUtils.clampIconSize(size, min, max) / 100.0f;
    }

    public final String getDefaultIconShapePath() {
        // getIdentifier returns 0 when the framework has no config_icon_mask string, and the
        // bundled round shape path is used instead.
        int identifier = application.getResources().getIdentifier("config_icon_mask", "string", "android");
        if (identifier == 0) {
            identifier = R.string.round_icon_shape_path;
        }
        String string = application.getString(identifier);
        ArgChecks.checkNotNullResult(string, "getString(...)");
        return string;
    }

    public final boolean isDockEnabled() {
        return prefs.getBoolean("pages_enable_dock", true);
    }

    public final float getCustomDockIconScale() {
        int size = prefs.getInt("pref_custom_dock_icon_size", 100);
        int min = getIconographySizeMin();
        int max = getIconographySizeMax();
        return IconSizeUtils.clampIconSize(size, min, max) / 100.0f;
    }

    public final boolean isAppDrawerLabelEnabled() {
        return prefs.getBoolean("pref_enable_app_drawer_label_label", true);
    }

    public final boolean isSmartspaceEnabled() {
        return prefs.getBoolean("pref_smartspace", false);
    }

    public final PageIndicatorStyle getPageIndicatorStyle() {
        String key = "page_indicator_style";
        String string = prefs.getString(key, "line");
        // Matching here ignores case, unlike the other string-to-enum getters, so "DOTS" maps to
        // DOT and "Line" to LINE.
        if (ArgChecks.equalsIgnoreCase(string, "line")) {
            return PageIndicatorStyle.LINE;
        }
        if (ArgChecks.equalsIgnoreCase(string, "dots")) {
            return PageIndicatorStyle.DOT;
        }
        // Any other value is logged and removed, and LINE is returned, the same result the default
        // gives on the next call.
        Log.e("Prefs", "Page indicator style " + string + " not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
        return PageIndicatorStyle.LINE;
    }

    public final boolean shouldCloseDrawerOnPause() {
        return prefs.getBoolean("pages_close_drawer_on_pause", false);
    }

    public final boolean isSesameSearchEnabled() {
        return prefs.getBoolean("pref_enable_sesame_search", false);
    }

    public final int getIconographySizeMax() {
        return application.getResources().getInteger(R.integer.iconography_size_max);
    }

    public final int getTextStyle() {
        String string = prefs.getString("pref_text_style", "0");
        ArgChecks.checkNotNull(string);
        // The style is stored as a numeric string; a value parseInt cannot read throws
        // NumberFormatException to the caller.
        return Integer.parseInt(string);
    }

    public final int getHotseatPages() {
        return prefs.getInt("pref_hotseat_pages", 1);
    }

    public final boolean isAddIconToHome() {
        return prefs.getBoolean("pref_add_icon_to_home", true);
    }

    public final void setDrawerTabs(String value) {
        ArgChecks.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("drawer_tabs", value);
        // commit writes synchronously; getDrawerTabs reads this key back.
        editor.commit();
    }

    public final boolean isDrawerNavbarTintEnabled() {
        try {
            boolean defaultTint = true;
            // With NAV_BAR_SCRIM off, the tint defaults to true with no lookup in the system
            // resources.
            if (FeatureFlags.NAV_BAR_SCRIM) {
                String systemPackage = "android";
                int scrimId = Resources.getSystem().getIdentifier("config_navBarNeedsScrim", "bool", systemPackage);
                // No tint by default when the system says the nav bar needs no scrim.
                if (scrimId != 0 && !application.createPackageContext(systemPackage, 0).getResources().getBoolean(scrimId)) {
                    defaultTint = false;
                }
            }
            // A value the user stored overrides the default worked out above.
            return prefs.getBoolean("pages_enable_drawer_navbar_tint", defaultTint);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's check
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isAddIconToHomeInitialized() {
        return prefs.getBoolean("pref_add_icon_to_home_initialized", false);
    }

    public final void migratePrefs() {
        // Starts PrefsMigration on the background dispatcher in the global scope and returns at
        // once, so callers cannot assume the migration has finished when this returns.
        CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, CoroutineDispatchers.BACKGROUND, null,
                new PrefsMigration(this, null), 2);
    }

    public final boolean shouldShowDrawerScrollIndicator() {
        return prefs.getBoolean("pages_show_drawer_scroll_indicator", true);
    }

    public final ThemeMode getStatusBarIconColor() {
        String key = "status_bar_icon_color";
        String string = prefs.getString(key, "status_bar_auto");
        if (string != null) {
            switch (string.hashCode()) {
                case -125968376:
                    if (string.equals("status_bar_auto")) {
                        return ThemeMode.DEFAULT;
                    }
                    break;
                case -125898289:
                    if (string.equals("status_bar_dark")) {
                        return ThemeMode.DARK;
                    }
                    break;
                case 399736285:
                    if (string.equals("status_bar_light")) {
                        return ThemeMode.LIGHT;
                    }
                    break;
            }
        }
        Log.e("Prefs", "System bar color " + string + " not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
        return ThemeMode.DEFAULT;
    }

    public final boolean shouldShowAppDrawerIcon() {
        return prefs.getBoolean("pages_show_app_drawer_icon", false);
    }

    /**
     * Same seeding rule: the first default passed becomes the stored desktop column count.
     */
    public final int getDesktopColumns(int defaultColumns) {
        if (!prefs.contains("pref_desktop_columns")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_desktop_columns", defaultColumns);
            editor.commit();
        }
        return prefs.getInt("pref_desktop_columns", defaultColumns);
    }

    public final String getDrawerFolders() {
        String string = prefs.getString("drawer_folders", "");
        ArgChecks.checkNotNull(string);
        return string;
    }

    public final boolean shouldRememberDrawerPosition() {
        return prefs.getBoolean("pages_remember_drawer_position", false);
    }

    public final void addPrefsListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        ArgChecks.checkNotNullParameter(listener, "listener");
        // SharedPreferences does not keep a strong reference to its listeners, so the caller must
        // keep the listener reachable or it may stop receiving changes.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public final boolean isGestureHapticEnabled() {
        return prefs.getBoolean("gesture_haptic", false);
    }

    public final boolean isFadeOnDesktopSwipe() {
        return prefs.getBoolean("pref_fade_on_desktop_swipe", false);
    }

    public final boolean isDrawerSearchBarShown() {
        return prefs.getBoolean("pref_show_drawer_search_bar", true);
    }

    public final String getWeatherLocation() {
        // With a null default and no null check, this returns null whenever no location has been
        // stored.
        return prefs.getString("pref_weather_owm_location", null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the Throwable, checked or not, is
        // thrown as is and the method never returns normally.
        throw (T) thrown;
    }
}
