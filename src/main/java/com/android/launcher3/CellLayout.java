/*
 * Lays every child over the whole layout.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.ViewGroup;

/** A page of workspace cells; each child fills the layout. */
public class CellLayout extends ViewGroup {
    public CellLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Children get local coordinates: the size r - l by b - t starts at 0, 0 wherever the
            // layout itself sits.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
