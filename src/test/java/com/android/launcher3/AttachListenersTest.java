/*
 * Robolectric tests for listeners that follow a view's attach state: accessibility hosts, layout
 * observers around popups, one-shot attach and detach actions, and pooled release. Each test
 * attaches and detaches views under the activity's content root, changes system state or
 * dispatches a layout pass, and then checks the visible effect. The rule checked throughout is
 * that a detached view stops reacting and keeps the last value it saw.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttachListenersTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final FrameLayout root = new FrameLayout(activity);

    {
        // Making root the content view gives it a window. Views added to root become attached, and
        // views removed from it detach.
        activity.setContentView(root);
    }

    @Test
    public void accessibilityListenersFollowAttachAndDetach() {
        AccessibilityManager am = activity.getSystemService(AccessibilityManager.class);
        View view = new View(activity);
        AccessibilityStateHost host = new AccessibilityStateHost(view);
        root.addView(view);
        // Accessibility is enabled only after the attach. The host must see the change while
        // attached and post pendingRunnable.
        shadowOf(am).setEnabled(true);
        assertTrue(host.enabled);
        assertTrue(host.callbackHost.hasCallbacks(host.pendingRunnable));
        // After removal the pending runnable is gone and the later change to disabled goes unseen,
        // so enabled stays true.
        root.removeView(view);
        assertFalse(host.callbackHost.hasCallbacks(host.pendingRunnable));
        shadowOf(am).setEnabled(false);
        assertTrue(host.enabled);

        View explorer = new TouchExplorationView(activity);
        root.addView(explorer);
        shadowOf(am).setTouchExplorationEnabled(true);
        // Turning touch exploration on makes the view important for accessibility. After detach,
        // turning it off leaves that value as it was.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, explorer.getImportantForAccessibility());
        root.removeView(explorer);
        shadowOf(am).setTouchExplorationEnabled(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, explorer.getImportantForAccessibility());
    }

    @Test
    public void detachTakesTheLayoutListenerOffEvenWhenTheStoredObserverDied() {
        View anchor = new View(activity);
        ViewTreeObserver dead = anchor.getViewTreeObserver();
        root.addView(anchor);
        PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
        MenuLayoutObserver menu = new MenuLayoutObserver(anchor, popup);
        menu.show();
        // The observer captured before attach replaces the stored one. The detach must still take
        // the listener off, because the layout pass that follows leaves the popup showing.
        menu.treeObserver = dead;
        root.removeView(anchor);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(popup.isShowing());
    }

    @Test
    public void dismissedPopupNoLongerHearsLayouts() {
        View anchor = new View(activity);
        root.addView(anchor);
        PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
        new PopupOwner(anchor, popup).show();
        // Hiding the anchor and running a layout pass dismisses the popup. After it is shown
        // again, a second pass leaves it up, which shows the dismissed owner's listener is gone.
        anchor.setVisibility(View.INVISIBLE);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(popup.isShowing());
        popup.showAsDropDown(anchor);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(popup.isShowing());
    }

    @Test
    public void onceOnlyKindsAndPooledRelease() {
        int[] insetRequests = {0};
        View view = new View(activity) {
            @Override
            public void requestApplyInsets() {
                insetRequests[0]++;
            }
        };
        ViewAttachHelper.requestApplyInsetsWhenAttached(view);
        List<Object> detached = new ArrayList<>();
        ViewAttachHelper.doOnDetach(view, detached::add);
        // Two attach and detach cycles check the once-only rule: exactly one insets request and
        // one detach callback, and that callback receives null.
        for (int i = 0; i < 2; i++) {
            root.addView(view);
            root.removeView(view);
        }
        assertEquals(1, insetRequests[0]);
        assertEquals(1, detached.size());
        assertNull(detached.get(0));

        FrameLayout pool = new FrameLayout(activity);
        // The pooling tag on an ancestor marks its subtree. A view detached inside it keeps its
        // drawable, while a view detached outside any pool releases it.
        pool.setTag(projekt.launcher.R.id.is_pooling_container_tag, true);
        FrameLayout inner = new FrameLayout(activity);
        pool.addView(inner);
        root.addView(pool);
        PoolableView pooled = new PoolableView(activity);
        pooled.content = new ColorDrawable();
        inner.addView(pooled);
        inner.removeView(pooled);
        assertNotNull(pooled.content);
        root.addView(pooled);
        root.removeView(pooled);
        assertNull(pooled.content);
    }
}
