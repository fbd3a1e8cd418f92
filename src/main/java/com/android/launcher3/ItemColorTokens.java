/*
 * Constant palette roles and alphas for menu items; the faded roles all share one alpha.
 */
package com.android.launcher3;

/** Palette tokens of a menu item: text on surface, icons on surface variant, disabled faded. */
public final class ItemColorTokens {
    public static final int PRIMARY_COLOR = ColorSchemes.ON_SURFACE;
    public static final int SECONDARY_COLOR = ColorSchemes.ON_SURFACE_VARIANT;
    public static final int TERTIARY_COLOR = ColorSchemes.ON_SURFACE_VARIANT;
    public static final int FADED_PRIMARY_COLOR = ColorSchemes.ON_SURFACE;
    public static final int FADED_SECONDARY_COLOR = ColorSchemes.ON_SURFACE;
    public static final int FADED_TERTIARY_COLOR = ColorSchemes.ON_SURFACE;
    /**
     * Every faded role uses ON_SURFACE at 0.38 alpha, so disabled secondary and tertiary parts
     * lose their surface-variant tint.
     */
    public static final float FADED_PRIMARY_ALPHA = 0.38f;
    public static final float FADED_SECONDARY_ALPHA = 0.38f;
    public static final float FADED_TERTIARY_ALPHA = 0.38f;
}
