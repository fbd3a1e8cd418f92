/*
 * Stores one packed colour long per token, and copies the PRIMARY token into the inherited primary
 * field when built.
 */
package com.android.launcher3;

/** A colour scheme with a colour per token and the menu item colours built from it. */
public class ColorPalette extends ColorScheme {
    public final long[] tokens;
    /** Built once, on first use. */
    public ItemColors cachedItemColors;

    public ColorPalette(long[] tokens) {
        this.tokens = tokens;
        // Fails unless tokens has at least PRIMARY + 1 entries.
        this.primary = tokens[ColorSchemes.PRIMARY];
    }
}
