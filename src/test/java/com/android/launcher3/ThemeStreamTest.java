/*
 * Checks the theme color streams built on launcher preferences. The latest helper subscribes, runs
 * the returned Runnable at once to unsubscribe, and returns the last value seen, so each stream
 * must emit its current value on subscribe. Tests change preferences with commit so the next read
 * sees them, then compare emitted values. The last test checks the dark theme decision, which
 * combines a mode preference with the night configuration.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.App;

@RunWith(RobolectricTestRunner.class)
public class ThemeStreamTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.launcherPrefs.getPrefs();

    private static Object latest(FlowSource flow) {
        List<Object> seen = new ArrayList<>();
        // Running the returned Runnable at once unsubscribes, leaving only the values delivered
        // while subscribing.
        flow.subscribe(seen::add).run();
        // Takes the last value; a stream that emitted nothing on subscribe would make this throw.
        return seen.get(seen.size() - 1);
    }

    @Test
    public void subscriberSeesThemeColorChanges() {
        // The shared stream reads the preferences of the first App this JVM started.
        SharedPreferences themePrefs = ThemeObserver.instance.app.launcherPrefs.getPrefs();
        // A known color before subscribing makes the first emitted value predictable.
        themePrefs.edit().putInt("pref_theme_color", 0xFF102030).commit();
        List<Object> seen = new ArrayList<>();
        Runnable subscription = ThemeManagerKt.getDefaultFlow().subscribe(seen::add);
        themePrefs.edit().putInt("pref_theme_color", 0xFF405060).commit();
        // After unsubscribing, the third color never reaches seen, but a new subscriber still gets
        // it.
        subscription.run();
        themePrefs.edit().putInt("pref_theme_color", 0xFF708090).commit();
        assertEquals(List.of(0xFF102030, 0xFF405060), seen);
        assertEquals(0xFF708090, latest(ThemeManagerKt.getDefaultFlow()));
    }

    @Test
    public void gettersCombineTheThemeWithTheirPreferences() {
        // The accent stream starts at the theme seed until the accent preference is set.
        int seed = (Integer) latest(ThemeManagerKt.getDefaultFlow());
        List<Object> accents = new ArrayList<>();
        Runnable subscription = ThemeManagerKt.getAccentColorFlow().subscribe(accents::add);
        prefs.edit().putInt("pref_accent_color", 0xFF00FF00).commit();
        subscription.run();
        assertEquals(List.of(seed, 0xFF00FF00), accents);

        // Without a custom accent the primary color equals the seed; setting pref_custom_accent
        // changes it.
        assertEquals(seed, latest(ThemeManagerKt.getPrimaryColorFlow()));
        prefs.edit().putInt("pref_custom_accent", 0xFF0000FF).putInt("pref_background_color", 0xFF111111)
                .putString("pref_theme_state", "light").putBoolean("pref_dynamic_color", false).commit();
        assertEquals(0xFF0000FF, latest(ThemeManagerKt.getPrimaryColorFlow()));
        assertEquals(0xFF111111, latest(ThemeManagerKt.getBackgroundFlow()));
        assertEquals("light", latest(ThemeManagerKt.getThemeStateFlow()));
        // With pref_dynamic_color off, the dynamic stream's value equals the seed.
        assertEquals(seed, latest(ThemeManagerKt.createDynamicColorFlow(app)));
        // The shape stream gives the same icon shape path that launcher prefs report.
        assertEquals(app.launcherPrefs.getIconShapePath(), latest(ThemeManagerKt.getShapeFlow()));

        // Surface tone, contrast level and the pref_dynamic_colors flag each change the value of
        // the stream that reads them.
        int surface = (Integer) latest(ThemeManagerKt.getSurfaceColorFlow());
        prefs.edit().putInt("pref_surface_tone", 40).commit();
        assertNotEquals(surface, latest(ThemeManagerKt.getSurfaceColorFlow()));
        int contrast = (Integer) latest(ThemeManagerKt.getContrastFlow());
        prefs.edit().putFloat("pref_contrast_level", 1f).commit();
        assertNotEquals(contrast, latest(ThemeManagerKt.getContrastFlow()));
        int scheme = (Integer) latest(ThemeManagerKt.createColorSchemeFlow(0));
        prefs.edit().putBoolean("pref_dynamic_colors", false).commit();
        assertNotEquals(scheme, latest(ThemeManagerKt.createColorSchemeFlow(0)));
    }

    @Test
    public void colorRolesDifferFromTheSeed() {
        // Every role stream below must give a value that differs from the seed.
        Object seed = latest(ThemeManagerKt.getDefaultFlow());
        FlowSource[] roles = {ThemeManagerKt.getTintFlow(), ThemeManagerKt.getSecondaryColorFlow(),
                ThemeManagerKt.getTertiaryColorFlow(), ThemeManagerKt.getContentColorFlow(),
                new ColorBlend(ThemeManagerKt.themeFlow, 6), ThemeManagerKt.createSettingsFlow(app, true),
                ThemeManagerKt.createAmoledFlow(app, true), ThemeManagerKt.createColorSchemeFlowVariant(20)};
        for (FlowSource role : roles) {
            assertNotEquals(seed, latest(role));
        }
    }

    @Test
    public void isDarkThemeReadsTheModeThenTheNightBits() {
        // An explicit dark or light mode decides the result without regard to the configuration.
        prefs.edit().putString("pref_theme_mode", "dark").commit();
        assertTrue(ThemeManagerKt.isDarkTheme(app));
        prefs.edit().putString("pref_theme_mode", "light").commit();
        assertFalse(ThemeManagerKt.isDarkTheme(app));
        prefs.edit().putString("pref_theme_mode", "follow_system").commit();
        // follow_system reads the night bits, which are off at first and on after the +night
        // qualifier.
        assertFalse(ThemeManagerKt.isDarkTheme(app));
        RuntimeEnvironment.setQualifiers("+night");
        assertTrue(ThemeManagerKt.isDarkTheme(app));
        // An unknown mode value also follows the night bits, which are on at this point.
        prefs.edit().putString("pref_theme_mode", "bogus").commit();
        assertTrue(ThemeManagerKt.isDarkTheme(app));
    }
}
