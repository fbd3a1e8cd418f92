package projekt.launcher;

import android.app.Application;

import com.android.launcher3.LauncherPrefs;
import com.android.launcher3.ThemeManagerKt;
import com.android.launcher3.UserPrefs;

import java.util.HashSet;

/** The launcher's application, named in the manifest: the app's start. */
public class App extends Application {
    public static App instance;
    /** The app set that the drawer folders read; FolderHoverPreview knows it as pinnedIds. */
    public static final HashSet<String> appSet = new HashSet<>();
    public static final HashSet<String> pinnedIds = appSet;

    public LauncherPrefs launcherPrefs;
    public UserPrefs userPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        launcherPrefs = new LauncherPrefs(this);
        launcherPrefs.migratePrefs();
        userPrefs = new UserPrefs(launcherPrefs.getPrefs());
        ThemeManagerKt.initThemeManager(this, userPrefs);
    }
}
