/*
 * View that keeps the window manager it is shown through.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/** A view shown in its own window through {@code windowManager}. */
public class OverlayView extends View {
    public final WindowManager windowManager;

    public OverlayView(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    public void hide() {
        // Only hides the view; it stays attached to its window and is not removed from the window
        // manager.
        setVisibility(GONE);
    }
}
