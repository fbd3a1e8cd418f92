/*
 * Runs on every global layout of the anchor's tree and ties the popup to the anchor's visibility
 * and position.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/** Keeps a popup against its anchor on each layout, or dismisses it once the anchor is hidden. */
public final class OnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchor;
    public final PopupWindow popup;

    public OnLayoutListener(View anchor, PopupWindow popup) {
        this.anchor = anchor;
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // Checked first, so a hidden anchor dismisses the popup whether or not it is showing.
        if (!anchor.isShown()) {
            popup.dismiss();
        } else if (popup.isShowing()) {
            // Keeps the popup's current width and height and only moves it back against the
            // anchor.
            popup.update(anchor, popup.getWidth(), popup.getHeight());
        }
    }
}
