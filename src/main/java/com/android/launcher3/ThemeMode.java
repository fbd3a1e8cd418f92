/*
 * Three theme modes, with ordinals DEFAULT 0, LIGHT 1 and DARK 2.
 */
package com.android.launcher3;

public enum ThemeMode {
    DEFAULT,
    LIGHT,
    DARK
}
