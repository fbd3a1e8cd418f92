/*
 * A ViewGroup whose layout pass places no children, leaving their positions to whoever sets them.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.ViewGroup;

/** Invisible container of view-based layers; the backends size their children. */
public class LayerContainerView extends ViewGroup {

    public LayerContainerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
