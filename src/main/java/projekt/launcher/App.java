/*
 * Starts the app in a fixed order: it sets the static instance, builds LauncherPrefs and migrates
 * it, wraps its SharedPreferences in UserPrefs, and then starts the theme manager with those
 * prefs.
 */
package projekt.launcher;

import android.app.Application;

import com.android.launcher3.LauncherPrefs;
import com.android.launcher3.ThemeManagerKt;
import com.android.launcher3.UserPrefs;

/** The launcher's application, named in the manifest: the app's start. */
public class App extends Application {
    public static App instance;
    public LauncherPrefs launcherPrefs;
    public UserPrefs userPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before any other step, so code reached from the later steps can already
        // use App.instance.
        instance = this;
        launcherPrefs = new LauncherPrefs(this);
        launcherPrefs.migratePrefs();
        userPrefs = new UserPrefs(launcherPrefs.getPrefs());
        ThemeManagerKt.initThemeManager(this, userPrefs);
    }
}
