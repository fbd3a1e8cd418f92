/*
 * Behaves like its parent, except that show() passes 4 rather than 1 as the first argument of its
 * AttachStateListener.
 */
package com.android.launcher3;

import android.view.View;
import android.widget.PopupWindow;

/** A menu popup anchored to a view; it follows the anchor like any anchored popup. */
public class MenuLayoutObserver extends PopupLayoutObserver {

    public MenuLayoutObserver(View anchor, PopupWindow popup) {
        super(anchor, popup);
    }
}
