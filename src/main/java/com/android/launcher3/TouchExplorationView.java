/*
 * A view that raises its own accessibility importance while touch exploration is on. Attach-state
 * handling is given to an AttachStateListener.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/** A view that is important for accessibility only while touch exploration is on. */
public class TouchExplorationView extends View {
    public final AccessibilityManager accessibilityManager;
    /**
     * On gives YES. Off returns to AUTO, which leaves importance to the system's default rules.
     */
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationCallback =
            enabled -> setImportantForAccessibility(enabled
                    ? IMPORTANT_FOR_ACCESSIBILITY_YES : IMPORTANT_FOR_ACCESSIBILITY_AUTO);

    public TouchExplorationView(Context context) {
        super(context);
        accessibilityManager = context.getSystemService(AccessibilityManager.class);
        // The listener is built with kind 2 and this view.
        addOnAttachStateChangeListener(new AttachStateListener(2, this));
    }
}
