/*
 * Debounces accessibility changes for one view into a single TYPE_WINDOW_CONTENT_CHANGED event.
 * Both listener fields feed scheduleCheck, which restarts a 100 ms timer on the main looper, so a
 * burst of changes yields one event. sendContentChanged sends that event only if accessibility is
 * on when the timer fires. The attach-state listener built in the constructor is handed this host.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * A view's accessibility delegate: it follows the accessibility and touch-exploration state while
 * the view is attached, and after a change schedules one content-changed event.
 */
public final class AccessibilityStateHost {
    public final View view;
    public final AccessibilityManager accessibilityManager;
    public final Handler callbackHost = new Handler(Looper.getMainLooper());
    /**
     * Seeded from the manager at construction, then updated by the state listener;
     * touch-exploration changes leave it alone.
     */
    public boolean enabled;
    public final Runnable pendingRunnable = this::sendContentChanged;
    public final AccessibilityManager.AccessibilityStateChangeListener accessibilityStateListener =
            on -> {
                enabled = on;
                scheduleCheck();
            };
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener =
            on -> scheduleCheck();

    public AccessibilityStateHost(View view) {
        this.view = view;
        accessibilityManager = view.getContext().getSystemService(AccessibilityManager.class);
        enabled = accessibilityManager.isEnabled();
        view.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    private void scheduleCheck() {
        callbackHost.removeCallbacks(pendingRunnable);
        callbackHost.postDelayed(pendingRunnable, 100);
    }

    private void sendContentChanged() {
        if (enabled) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
