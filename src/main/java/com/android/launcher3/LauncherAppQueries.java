/*
 * Lists launcher activities through LauncherApps and keeps a process-wide drawer folder list that
 * other threads read.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Queries of the installed apps, and the drawer's current folder list. */
public final class LauncherAppQueries {
    /** The drawer folders last handed over by {@link #updateApps}. */
    public static volatile List drawerFolders = Collections.emptyList();

    private LauncherAppQueries() {
    }

    /** The launcher activities of every package for the current user, in LauncherApps order. */
    public static List<LauncherActivityInfo> getLauncherActivities(Context context) {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        // A null package name asks LauncherApps for every package; the copy gives callers a list
        // they may change.
        return new ArrayList<>(launcherApps.getActivityList(null, Process.myUserHandle()));
    }

    /** Publishes a copy of the drawer folder list to the drawer. */
    public static void updateApps(List folders) {
        // Copying before wrapping keeps later edits to the caller's list from reaching readers,
        // and the volatile write publishes the whole new list at once; a null argument throws
        // NullPointerException.
        drawerFolders = Collections.unmodifiableList(new ArrayList(folders));
    }
}
