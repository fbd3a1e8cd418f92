/*
 * Keeps only the activity's label, read once at construction, so later label changes are not
 * reflected.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

/** An installed launcher activity of a user, as the drawer shows it. */
public class AppInfo {
    public CharSequence title;

    public AppInfo(Context context, LauncherActivityInfo info, UserHandle user) {
        this.title = info.getLabel();
    }
}
