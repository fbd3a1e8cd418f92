/*
 * Takes the app's title at construction. componentName and isDrawerFolder start as null and false
 * until a caller sets them.
 */
package com.android.launcher3;

/** An app shortcut placed in a folder; componentName is its flattened component. */
public class ShortcutInfo {
    public final CharSequence title;
    public String componentName;
    public boolean isDrawerFolder;

    public ShortcutInfo(AppInfo app) {
        this.title = app.title;
    }
}
