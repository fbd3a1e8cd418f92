/*
 * The constructor takes the pivot state and a mode and keeps neither.
 */
package com.android.launcher3;

/** The menu's pivot updater, handed to its positioner; nothing here lays the menu out. */
public final class PivotUpdater {
    public PivotUpdater(ObservableValue pivot, int mode) {
    }
}
