/*
 * Works out the drawer's column count from the configuration once, at construction.
 */
package com.android.launcher3;

import android.content.res.Configuration;

/** The grid that suits the device. */
public final class InvariantDeviceProfile {
    /** One drawer column per 80dp of the smallest width, 4 to 6. */
    public final int numDrawerColumns;

    public InvariantDeviceProfile(Configuration configuration) {
        // Integer division, then a clamp: 360dp gives 4, 411dp gives 5, and 600dp gives 7, capped
        // to 6.
        numDrawerColumns = Math.max(4, Math.min(6, configuration.smallestScreenWidthDp / 80));
    }
}
