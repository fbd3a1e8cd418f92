/*
 * A ViewGroup that lays every child over its whole area, stacked one on top of another.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The host view that graphics layers belong to: its children fill its bounds. */
public class ShortcutSource extends ViewGroup {

    public ShortcutSource(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child coordinates are relative to this view, so 0,0 to its width and height covers
            // it exactly.
            child.layout(0, 0, right - left, bottom - top);
        }
    }
}
