/*
 * Popup controller: show() displays the popup below the anchor, adds a layout listener that moves
 * or dismisses it, and registers an attach-state listener on the anchor.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * A popup anchored to a view: on show it follows the anchor's layouts, until the anchor is
 * detached.
 */
public class PopupLayoutObserver {
    public final View anchor;
    public final PopupWindow popup;
    /**
     * Set only by show(), so it is null before the first call.
     */
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public PopupLayoutObserver(View anchor, PopupWindow popup) {
        this.anchor = anchor;
        this.popup = popup;
        globalLayoutListener = new OnLayoutListener(anchor, popup);
    }

    public void show() {
        popup.showAsDropDown(anchor);
        treeObserver = anchor.getViewTreeObserver();
        treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        anchor.addOnAttachStateChangeListener(
                new AttachStateListener(this instanceof MenuLayoutObserver ? 4 : 1, this));
    }
}
