/*
 * Clips its own drawing to the outline that ClipOutlineProvider supplies; bounds and radius are
 * public and mutable.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

/**
 * A view masked to a rounded sub-rect of itself, in view coordinates. Call invalidateOutline()
 * after changing bounds or radius.
 */
public class ClipRegion extends View {
    public final RectF bounds = new RectF();
    public float radius;

    public ClipRegion(Context context) {
        super(context);
        setOutlineProvider(new ClipOutlineProvider(this, 1));
        // Without clipToOutline the outline would only shape shadows, not clip content.
        setClipToOutline(true);
    }
}
