/*
 * Holds fixed boolean switches as constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.android.launcher3;

/** Build-time switches. */
public final class FeatureFlags {
    /** Whether the drawer's nav bar tint follows the system's scrim config. */
    public static final boolean NAV_BAR_SCRIM = true;

    private FeatureFlags() {
    }
}
