/*
 * Four constants in a fixed order; their ordinals run from 0 to 3 as declared.
 */
package com.android.launcher3;

/** Which system bars are hidden. */
public enum ImmersiveMode {
    DISABLED,
    HIDE_NAVIGATION_BAR,
    HIDE_STATUS_BAR,
    ENABLED
}
