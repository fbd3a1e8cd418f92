/*
 * Fixed menu dimensions in dp; both elevations are equal, at 3 dp.
 */
package com.android.launcher3;

/** Menu sizes in dp. */
public final class MenuMetrics {
    public static final float ELEVATION = 3f;
    public static final float SHADOW_ELEVATION = 3f;
    public static final FixedInsets ITEM_PADDING = new FixedInsets(12f, 0f, 12f, 0f);
}
