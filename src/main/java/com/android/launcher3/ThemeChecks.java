/*
 * Static helpers: one returns its flag unchanged, and one delegates XY packing to ArgChecks.
 */
package com.android.launcher3;

public final class ThemeChecks {
    public static boolean isActive(boolean active) {
        return active;
    }

    public static long packXY(int x, int y) {
        return ArgChecks.packXY(x, y);
    }
}
