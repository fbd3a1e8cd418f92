/*
 * Provides the density local, whose default supplier builds a ScreenDensity from the system
 * display metrics.
 */
package com.android.launcher3;

import android.content.res.Resources;

public final class DensityLocals {
    /** Defaults to the system display's density. */
    public static final LocalKey CURRENT = new LocalKey(
            () -> new ScreenDensity(Resources.getSystem().getDisplayMetrics().density));
}
