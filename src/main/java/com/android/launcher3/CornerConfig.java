/*
 * Sets its outline provider once and turns on clipping, so all drawing stays inside that outline.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

/** A view clipped to a rounded rect of its full size. */
public class CornerConfig extends View {
    public float radius;

    public CornerConfig(Context context) {
        super(context);
        setOutlineProvider(new ClipOutlineProvider(this, 0));
        setClipToOutline(true);
    }
}
