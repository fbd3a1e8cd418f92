/*
 * Tests DrawerFolderPopulator against two fake activities registered with the shadowed
 * LauncherApps. In mode 0 it refills the target folder with shortcuts for the selected components
 * that are installed, in activity-list order, and stores every folder as JSON ordered by title; in
 * other modes it hands the folder list to LauncherAppQueries.drawerFolders and stores nothing.
 * Both modes reject a null selection with a NullPointerException whose message is "selection".
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class DrawerFoldersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DrawerFolderInfo work = new DrawerFolderInfo();
    private final DrawerFolderInfo games = new DrawerFolderInfo();
    /**
     * The list holds Work before games; the stored JSON puts games first, and since an ordinal
     * comparison would place "Work" ahead of "games", the title sort is not plain String order.
     */
    private final List<DrawerFolderInfo> folders = Arrays.asList(work, games);

    @Before
    public void installApps() {
        install("a");
        install("b");
        work.title = "Work";
        games.title = "games";
        // A stale entry that must be gone after mode 0 runs, showing the folder is replaced rather
        // than appended to.
        work.contents.add("left from an earlier run");
    }

    @Test
    public void modeZeroFillsFolderInActivityOrderAndSavesSortedFolders() {
        // Component x is never installed, so it must not appear in the folder.
        List<ComponentName> selection = new ArrayList<>(List.of(app("x")));
        List<String> expected = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (LauncherActivityInfo info : context.getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle())) {
            // Installed components are prepended, so the selection runs in reverse activity order
            // while the expected contents follow activity order.
            selection.add(0, info.getComponentName());
            names.add(info.getComponentName().flattenToShortString());
            expected.add(info.getLabel() + " " + names.get(names.size() - 1) + " true");
        }
        new DrawerFolderPopulator(work, context, folders, 0).invoke(selection);

        List<String> actual = new ArrayList<>();
        for (Object item : work.contents) {
            ShortcutInfo shortcut = (ShortcutInfo) item;
            actual.add(shortcut.title + " " + shortcut.componentName + " " + shortcut.isDrawerFolder);
        }
        assertEquals(expected, actual);
        assertEquals("[{\"title\":\"games\",\"apps\":[]},{\"title\":\"Work\",\"apps\":[\"" + String.join("\",\"", names) + "\"]}]",
                App.instance.launcherPrefs.getDrawerFolders());
    }

    @Test
    public void otherModesHandFoldersToTheDrawerAndSaveNothing() {
        new DrawerFolderPopulator(games, context, folders, 1).invoke(Arrays.asList(app("b")));

        assertEquals(1, games.contents.size());
        assertEquals(folders, LauncherAppQueries.drawerFolders);
        // Mode 1 writes nothing for folders, so the preference still reads as its unset value.
        assertEquals("", App.instance.launcherPrefs.getDrawerFolders());
    }

    @Test
    public void nullSelectionFailsWithItsName() {
        // Both mode 0 and mode 1 must name the missing argument.
        for (int mode = 0; mode < 2; mode++) {
            DrawerFolderPopulator populator = new DrawerFolderPopulator(work, context, folders, mode);
            assertEquals("selection",
                    assertThrows(NullPointerException.class, () -> populator.invoke(null)).getMessage());
        }
    }

    private static ComponentName app(String pkg) {
        return new ComponentName(pkg, pkg + ".Main");
    }

    /**
     * Builds a LauncherActivityInfo reflectively from a bare ActivityInfo and adds it for the
     * current user, so getActivityList returns it alongside earlier installs.
     */
    private void install(String pkg) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = pkg;
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(activity,
                new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle());
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                from(Context.class, context), from(LauncherActivityInfoInternal.class, internal));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
    }
}
