/*
 * Launches the launcher activity under Robolectric and checks process start-up. The App singleton
 * and the preference objects must be wired together. A second App.onCreate must migrate the old
 * dock height keys out of the launcher preferences. The theme observer must stay a single instance
 * with one registered receiver, which forwards theme broadcasts to ThemeManagerKt.themeListeners.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.android.launcher3.DrawerSettings;
import com.android.launcher3.ThemeManagerKt;
import com.android.launcher3.ThemeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startCreatesPrefsAndRegistersTheThemeObserverOnce() {
        // setupActivity creates the Application first and takes the activity to resumed, so all
        // start-up work has run before the checks.
        ProjektLauncher launcher = Robolectric.setupActivity(ProjektLauncher.class);
        App app = (App) launcher.getApplication();
        assertSame(app, App.instance);
        assertSame(app.userPrefs, DrawerSettings.getPrefs());
        assertNotNull(ThemeObserver.instance);
        // The observer is made once per process; start afresh so this App registers it.
        ThemeObserver previous = ThemeObserver.instance;
        ThemeObserver.instance = null;
        try {
            ThemeManagerKt.initThemeManager(app, app.userPrefs);
            ThemeObserver observer = ThemeObserver.instance;
            SharedPreferences prefs = app.launcherPrefs.getPrefs();
            // A second start: a new LauncherPrefs migrates the dock toggle, the observer stays.
            prefs.edit().putBoolean("dock_height_toggle", false).putInt("dock_height", 80).commit();
            // Calling onCreate again acts as a second start in the same process.
            app.onCreate();
            assertFalse(app.launcherPrefs.getPrefs().contains("dock_height_toggle"));
            // The earlier handle loses dock_height too, so the migration changed the stored
            // preferences and not only a fresh copy.
            assertFalse(prefs.contains("dock_height"));
            assertSame(observer, ThemeObserver.instance);
            // Counts the receivers that are this observer's themeReceiver. A count of 1 proves the
            // second start did not register it again.
            long registered = shadowOf(app).getRegisteredReceivers().stream()
                    .filter(w -> w.broadcastReceiver == observer.themeReceiver).count();
            assertEquals(1, registered);
            assertEquals(1, observer.listeners.size());
            // A one-element array gives the lambda a counter it can change, since captured locals
            // must be effectively final.
            int[] runs = new int[1];
            Runnable counter = () -> runs[0]++;
            ThemeManagerKt.themeListeners.add(counter);
            // The intent passed is null, so the receiver must not read it. The counter shows the
            // listener list ran once.
            observer.themeReceiver.onReceive(app, null);
            ThemeManagerKt.themeListeners.remove(counter);
            assertEquals(1, runs[0]);
            System.out.println("start: " + app.getClass().getName() + " -> "
                    + launcher.getClass().getName() + " resumed; LauncherPrefs "
                    + app.launcherPrefs.getPrefs().getAll().keySet()
                    + ", UserPrefs theme mode " + app.userPrefs.themeModePref.get()
                    + ", ThemeObserver with " + registered + " receiver and "
                    + observer.listeners.size() + " listeners, theme "
                    + latestTheme());
        } finally {
            // The observer is static and shared by later tests in the process, so it is restored
            // whatever fails above.
            ThemeObserver.instance = previous;
        }
    }

    /**
     * Returns the theme only if subscribe delivers the current value during the call; otherwise it
     * returns null.
     */
    private static Object latestTheme() {
        Object[] theme = new Object[1];
        ThemeManagerKt.themeFlow.subscribe(v -> theme[0] = v).run();
        return theme[0];
    }
}
