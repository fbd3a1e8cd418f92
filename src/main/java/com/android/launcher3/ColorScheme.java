/*
 * Base holder of a theme's primary colour as a packed long.
 */
package com.android.launcher3;

/** A theme's colours. */
public class ColorScheme {
    public long primary;
}
