/*
 * Checks that isDarkThemeComposable answers from the stored theme-mode preference, and for
 * "follow_system" from the night qualifier of the configuration it is given. The helper writes the
 * mode synchronously, resets the scope, then queries, so every answer reflects the mode just
 * written.
 */
package com.android.launcher3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DarkThemeComposableTest {
    private static boolean dark(Scope scope, String mode) {
        SettingGetter pref = DrawerSettings.getPrefs().themeModePref;
        pref.prefs.edit().putString(pref.key, mode).commit();
        scope.reset();
        return ThemeManagerKt.isDarkThemeComposable(scope);
    }

    @Test
    @Config(qualifiers = "night")
    public void followSystemReadsTheProvidedNightBits() {
        assertTrue(dark(new Scope(RuntimeEnvironment.getApplication()), "follow_system"));
        // The second Scope is built after the qualifier switch, so it sees the notnight
        // configuration rather than the night one.
        RuntimeEnvironment.setQualifiers("notnight");
        assertFalse(dark(new Scope(RuntimeEnvironment.getApplication()), "follow_system"));
    }

    @Test
    public void onlyDarkIsDarkOtherwise() {
        Scope scope = new Scope(RuntimeEnvironment.getApplication());
        assertTrue(dark(scope, "dark"));
        assertFalse(dark(scope, "light"));
        assertTrue(dark(scope, "dark"));
    }
}
