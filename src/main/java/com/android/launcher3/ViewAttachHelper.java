/*
 * Static helpers that act at once when a view is already attached, and otherwise register an
 * AttachStateListener to act later. handleAttached is the shared step that asks for insets.
 */
package com.android.launcher3;

import android.view.View;

/** Runs view actions once the view is attached, or when it is detached. */
public final class ViewAttachHelper {

    private ViewAttachHelper() {
    }

    /** Asks for insets now if the view is attached, else once on its next attach. */
    public static void requestApplyInsetsWhenAttached(View v) {
        // The attachment check comes first because an already attached view gets no new attach
        // event, so a listener alone would never fire for it.
        if (v.isAttachedToWindow()) {
            handleAttached(v);
        } else {
            v.addOnAttachStateChangeListener(new AttachStateListener(3, v));
        }
    }

    /** Runs the action once, with null, on the view's next detach. */
    public static void doOnDetach(View v, DetachCallback action) {
        v.addOnAttachStateChangeListener(new AttachStateListener(6, action));
    }

    public static void handleAttached(View v) {
        v.requestApplyInsets();
    }
}
