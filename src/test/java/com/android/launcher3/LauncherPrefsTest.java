/*
 * Tests LauncherPrefs getters over the application's SharedPreferences: enumerated strings map to
 * typed values and unknown strings fall back to defaults with the key removed; the temperature
 * default follows the network country; grid getters store their first default; icon scales are
 * clamped; icon shapes must come from a listed set; JSON strings round-trip; and migration of
 * legacy grid strings runs off the calling thread and signals completion through
 * PrefsMigration.DONE_KEY.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.App;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherPrefsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final LauncherPrefs lp = app.launcherPrefs;
    /**
     * Tests write raw values through this instance and read them back through lp, so both must be
     * the same preferences.
     */
    private final SharedPreferences prefs = lp.getPrefs();

    private void put(String key, String value) {
        // commit() writes synchronously, so the getter called next already sees the value.
        prefs.edit().putString(key, value).commit();
    }

    @Test
    public void parsedSettingsMapTheirStringsAndResetUnknownValues() {
        put("status_navigation_bars", "sb_only");
        put("pref_animation_speed", "slow");
        put("pref_lock_screen_mode", "screen_lock_rooted");
        put("page_indicator_style", "dots");
        put("status_bar_icon_color", "status_bar_dark");
        put("pref_temperature_unit", "use_kelvin");
        assertEquals(ImmersiveMode.HIDE_NAVIGATION_BAR, lp.getImmersiveMode());
        // "slow" maps to a factor of 2.0, while the fallback after a bad value is 1.0.
        assertEquals(2.0f, lp.getAnimationSpeed(), 0f);
        assertEquals(LockScreenMode.ROOT, lp.getLockScreenMode());
        assertEquals(PageIndicatorStyle.DOT, lp.getPageIndicatorStyle());
        assertEquals(ThemeMode.DARK, lp.getStatusBarIconColor());
        assertEquals(TemperatureUnit.KELVIN, lp.getTemperatureUnit());

        String[] keys = {"status_navigation_bars", "pref_animation_speed", "pref_lock_screen_mode",
                "page_indicator_style", "status_bar_icon_color", "pref_temperature_unit"};
        for (String key : keys) {
            put(key, "bogus");
        }
        assertEquals(ImmersiveMode.DISABLED, lp.getImmersiveMode());
        assertEquals(1.0f, lp.getAnimationSpeed(), 0f);
        assertEquals(LockScreenMode.DEVICE_ADMIN, lp.getLockScreenMode());
        assertEquals(PageIndicatorStyle.LINE, lp.getPageIndicatorStyle());
        assertEquals(ThemeMode.DEFAULT, lp.getStatusBarIconColor());
        assertEquals(TemperatureUnit.CELSIUS, lp.getTemperatureUnit());
        for (String key : keys) {
            // Each unrecognised value was deleted, not just ignored.
            assertFalse(key, prefs.contains(key));
        }
    }

    @Test
    public void temperatureDefaultFollowsTheNetworkCountry() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkCountryIso("us");
        // No unit is stored in this test, so the default comes from the network country: us gives
        // Fahrenheit, de gives Celsius.
        assertEquals(TemperatureUnit.FAHRENHEIT, lp.getTemperatureUnit());
        shadowOf(telephony).setNetworkCountryIso("de");
        assertEquals(TemperatureUnit.CELSIUS, lp.getTemperatureUnit());
    }

    @Test
    public void gridGettersSeedTheFirstDefault() {
        assertEquals(5, lp.getDrawerColumns(5));
        // The first call stored 5, so the later default of 4 is ignored.
        assertEquals(5, lp.getDrawerColumns(4));
        prefs.edit().remove("pref_drawer_columns").commit();
        int device = LauncherAppState.getInstance().getInvariantDeviceProfile().numDrawerColumns;
        assertEquals(device, lp.getDefaultDrawerColumns());
        // With the key removed, the device profile's column count comes back even though the
        // argument is one more.
        assertEquals(device, lp.getDrawerColumns(device + 1));
    }

    @Test
    public void iconScalesClampToTheResourceRange() {
        prefs.edit().putInt("pref_custom_icon_size", 200).putInt("pref_custom_dock_icon_size", 10)
                .putInt("pref_custom_workspace_icon_size", 85).commit();
        // Stored percentages are divided by 100 and clamped to 0.5–1.5: 200 gives 1.5, 10 gives
        // 0.5, and 85 passes through as 0.85.
        assertEquals(1.5f, lp.getCustomIconScale(), 0.001f);
        assertEquals(0.5f, lp.getCustomDockIconScale(), 0.001f);
        assertEquals(0.85f, lp.getCustomWorkspaceIconScale(), 0.001f);
    }

    @Test
    public void iconShapeKeepsListedPathsAndResetsOthers() {
        Resources res = app.getResources();
        int mask = res.getIdentifier("config_icon_mask", "string", "android");
        // getIdentifier returns 0 when the platform has no config_icon_mask, and the app's round
        // shape is then the fallback.
        String expected = app.getString(mask != 0 ? mask : R.string.round_icon_shape_path);
        assertEquals(expected, lp.getDefaultIconShapePath());
        String listed = res.getStringArray(R.array.icon_shape_override_paths_values)[1];
        put("pref_override_icon_shape", listed);
        assertEquals(listed, lp.getIconShapePath());
        put("pref_override_icon_shape", "M0 0L1 1Z");
        // A path outside the listed values resets to the default and deletes the key.
        assertEquals(expected, lp.getIconShapePath());
        assertFalse(prefs.contains("pref_override_icon_shape"));
    }

    @Test
    public void drawerTabsAndFoldersRoundTrip() {
        lp.setDrawerTabs("[\"Work\"]");
        lp.setDrawerFolders("[{\"title\":\"Games\"}]");
        assertEquals("[\"Work\"]", lp.getDrawerTabs());
        assertEquals("[{\"title\":\"Games\"}]", lp.getDrawerFolders());
    }

    @Test
    public void migratePrefsConvertsLegacyGridStringsInTheBackground() throws Exception {
        // The done flag must already be set before the test clears it and writes one numeric
        // legacy string and one non-numeric one.
        awaitMigration();
        prefs.edit().remove(PrefsMigration.DONE_KEY).putString("pref_desktop_rows", "6")
                .putString("pref_hotseat_columns", "x").commit();
        lp.migratePrefs();
        awaitMigration();
        assertEquals(6, lp.getDesktopRows(4));
        // "6" converts to 6, while "x" cannot be parsed and the getter yields its argument 4.
        assertEquals(4, lp.getHotseatColumns(4));
    }

    private void awaitMigration() throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, before the assertion fails the test.
        for (int i = 0; i < 500 && !prefs.getBoolean(PrefsMigration.DONE_KEY, false); i++) {
            Thread.sleep(10);
        }
        assertTrue(prefs.getBoolean(PrefsMigration.DONE_KEY, false));
    }
}
