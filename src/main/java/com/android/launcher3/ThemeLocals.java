/*
 * Exposes the colour scheme's local key under a theme-level name.
 */
package com.android.launcher3;

public final class ThemeLocals {
    public static final LocalKey ColorSchemeKey = ColorSchemes.LOCAL_PALETTE;
}
