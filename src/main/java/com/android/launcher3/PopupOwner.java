/*
 * Shows a popup below a view with a fresh layout listener on each show, and gives the dismiss
 * listener that same layout listener so it can be taken off.
 */
package com.android.launcher3;

import android.view.View;
import android.widget.PopupWindow;

/** Shows a popup against a view; the layout listener it adds is taken off when it is dismissed. */
public class PopupOwner {
    public final View popupView;
    public final PopupWindow popup;

    public PopupOwner(View popupView, PopupWindow popup) {
        this.popupView = popupView;
        this.popup = popup;
    }

    public void show() {
        OnLayoutListener layoutListener = new OnLayoutListener(popupView, popup);
        // Set before showing, so a dismissal at any point after show reaches the remover.
        popup.setOnDismissListener(new LayoutListenerRemover(this, layoutListener));
        popup.showAsDropDown(popupView);
        // Added after showing; each call to show adds a new listener.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
