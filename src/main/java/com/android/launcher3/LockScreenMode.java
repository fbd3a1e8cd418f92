/*
 * Three lock strategies as plain constants, with no fields or behaviour.
 */
package com.android.launcher3;

/** How the launcher locks the screen. */
public enum LockScreenMode {
    ACCESSIBILITY,
    DEVICE_ADMIN,
    ROOT
}
