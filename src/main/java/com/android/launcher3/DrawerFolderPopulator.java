/*
 * Rebuilds a drawer folder's contents from a list of selected ComponentNames and then saves or
 * refreshes the app list, depending on the mode. Both branches empty the folder first. They then
 * walk every launcher activity for this context, and append a new drawer shortcut for each
 * selected entry whose flattened name matches the activity's. Mode 0 writes the app list, sorted,
 * as JSON into launcher prefs. Every other mode hands the list to LauncherAppQueries.updateApps.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

public final class DrawerFolderPopulator implements FloatConsumer {

    public final Context context;
    public final List apps;
    public final DrawerFolderInfo folder;

    /**
     * mode picks how the result is persisted in invoke: 0 stores JSON, anything else calls
     * updateApps.
     */
    public DrawerFolderPopulator(DrawerFolderInfo folderInfo, Context context, List apps, int mode) {
        this.mode = mode;
        this.folder = folderInfo;
        this.context = context;

        this.apps = apps;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                List selection = (List) o;
                // The argument must be a non-null List of ComponentName, or the later cast fails.
                ArgChecks.checkNotNull(selection, "selection");

                final ArrayList folderContents = this.folder.contents;
                // Clearing first makes each call replace the folder's contents instead of adding
                // to them.
                folderContents.clear();

                // Every added app is tied to the current process's user handle, whatever profile
                // the activity came from.
                final UserHandle userHandle = android.os.Process.myUserHandle();
                List<LauncherActivityInfo> launchableComponents = LauncherAppQueries.getLauncherActivities(this.context);

                // Folder order follows the activity query, not the selection: selection [A, B]
                // with activities [B, C, A] yields B then A.
                for (LauncherActivityInfo activityInfo : launchableComponents) {

                    final ComponentName activityComponent = activityInfo.getComponentName();
                    if (activityComponent != null) {

                        // Every matching selection entry adds the app to the folder.
                        for (ComponentName componentName : (List<ComponentName>) selection) {
                            final String componentNameStr = componentName.flattenToString();

                            final String flatComponent = activityComponent.flattenToString();

                            if (ArgChecks.isEqual(flatComponent, componentNameStr)) {
                                final AppInfo appInfo = new AppInfo(this.context, activityInfo, userHandle);
                                appInfo.title = activityInfo.getLabel();
                                ShortcutInfo shortcutInfo = new ShortcutInfo(appInfo);
                                // The shortcut keeps the short flattened form, while the match
                                // above uses the full flattened form.
                                shortcutInfo.componentName = activityComponent.flattenToShortString();
                                shortcutInfo.isDrawerFolder = true;
                                // Passing the current size as the index appends, so items keep
                                // their match order.
                                this.folder.addItem(shortcutInfo, this.folder.contents.size(), false);
                            }
                        }
                    }
                }

                JsonBuilder jsonBuilder = new JsonBuilder();

                jsonBuilder.registerAdapter(new JsonTypeAdapter());

                // this.apps, sorted by SortKeySelector(9), is what gets serialized; the folder
                // contents just built are not serialized directly.
                String foldersJson = jsonBuilder.create().toJson(ListSorter.sortedBy(this.apps, new SortKeySelector(9)));

                MapResult.getLauncherPrefs().setDrawerFolders(foldersJson);

                return UnitResult.INSTANCE;
            default:
                // This branch repeats mode 0's rebuild step for step and differs only in the final
                // persistence call.
                ArgChecks.checkNotNull(o, "selection");

                final ArrayList contents = this.folder.contents;
                contents.clear();

                final UserHandle user = android.os.Process.myUserHandle();
                List<LauncherActivityInfo> activities = LauncherAppQueries.getLauncherActivities(this.context);

                for (LauncherActivityInfo activityInfo : activities) {

                    final ComponentName activityComponent = activityInfo.getComponentName();

                    if (activityComponent != null) {

                        for (ComponentName componentName : (List<ComponentName>) o) {
                            final String componentNameStr = componentName.flattenToString();

                            final String flatComponent = activityComponent.flattenToString();

                            if (ArgChecks.isEqual(flatComponent, componentNameStr)) {
                                final AppInfo appInfo = new AppInfo(this.context, activityInfo, user);
                                appInfo.title = activityInfo.getLabel();
                                ShortcutInfo shortcutInfo = new ShortcutInfo(appInfo);
                                shortcutInfo.componentName = activityComponent.flattenToShortString();
                                shortcutInfo.isDrawerFolder = true;
                                this.folder.addItem(shortcutInfo, this.folder.contents.size(), false);
                            }
                        }
                    }
                }
                // Instead of writing prefs, the shared app list is handed to
                // LauncherAppQueries.updateApps.
                LauncherAppQueries.updateApps(this.apps);

                return UnitResult.INSTANCE;
        }
    }

    public final int mode;
}
