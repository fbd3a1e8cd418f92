/*
 * Passes the context and the four per-corner rounding flags straight to RoundedBackgroundDrawer
 * and adds nothing of its own.
 */
package com.android.launcher3;

import android.content.Context;

/** The rounded background of a section of the all-apps list. */
public class SectionDrawer extends RoundedBackgroundDrawer {
    public SectionDrawer(Context context, boolean roundTopLeft, boolean roundTopRight,
            boolean roundBottomLeft, boolean roundBottomRight) {
        super(context, roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight);
    }
}
