/*
 * The constructor takes an offset, a density and a pivot updater and discards all three.
 */
package com.android.launcher3;

/** The popup's position provider; nothing here lays the popup out, so it keeps no values. */
public final class MenuPositioner {
    public MenuPositioner(long offset, ScreenDensity density, PivotUpdater pivotUpdater) {
    }
}
