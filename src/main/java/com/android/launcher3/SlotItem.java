/*
 * Wraps one view on a pointer's hit path and replays frames to it as MotionEvents. The constructor
 * sums the view's offset from the root once, so that deliver and close can turn root coordinates
 * into the target's own by subtracting it. The keys set is shared with the queue that adds and
 * removes pointer ids on it, and that queue drops an item once its set is empty.
 */
package com.android.launcher3;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.LinkedHashSet;
import java.util.Set;

/** A target on some pointers' hit paths, with the pointer ids it follows. */
public class SlotItem {
    /**
     * The view that frames are replayed to.
     */
    public final View target;
    /**
     * Pointer ids this target follows, kept in the order they were added. The owning queue mutates
     * this set directly.
     */
    public final Set<Long> keys = new LinkedHashSet<>();
    private final float offsetX;
    private final float offsetY;

    /** Follows {@code target}, a view under {@code root}, whose coordinates frames come in. */
    public SlotItem(View target, View root) {
        this.target = target;
        float x = 0;
        float y = 0;
        // The root must be an ancestor of the target, or this walk runs past it and fails on a
        // non-View or null parent.
        for (View v = target; v != root; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            // Each step adds the child's position less its parent's scroll. For example, a target
            // at left 10 in a parent scrolled by 4, whose own left in the root is 20, gives x =
            // (10 - 4) + 20 = 26.
            x += v.getLeft() - parent.getScrollX();
            y += v.getTop() - parent.getScrollY();
        }
        offsetX = x;
        offsetY = y;
    }

    /**
     * Sends the frame to the target alone, not through its children (they follow the pointer
     * themselves), in its own coordinates; a view with no children gets it as Android delivers
     * it, its touch listener first. Returns whether it handled it.
     */
    public boolean deliver(Frame frame) {
        // A pointer that went down this frame gives DOWN and one released this frame gives UP.
        // Everything else, including a pointer that stays up, gives MOVE.
        int action = FrameUtil.changedToDown(frame) ? MotionEvent.ACTION_DOWN
                : !frame.pressed && frame.previousPressed ? MotionEvent.ACTION_UP
                : MotionEvent.ACTION_MOVE;
        return send(action, Dimens.width(frame.position), Dimens.height(frame.position));
    }

    /** Sends a cancel to the target and stops following its pointers. */
    public void close() {
        // Sending the offset itself makes the cancel land at local (0, 0).
        send(MotionEvent.ACTION_CANCEL, offsetX, offsetY);
        keys.clear();
    }

    private boolean send(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x - offsetX, y - offsetY, 0);
        try {
            // A ViewGroup gets onTouchEvent directly, so its children are not reached through it a
            // second time. A leaf goes through dispatchTouchEvent, so its OnTouchListener runs
            // first.
            return target instanceof ViewGroup ? target.onTouchEvent(event)
                    : target.dispatchTouchEvent(event);
        } finally {
            // Recycling in finally returns the event to the pool even when the handler throws.
            event.recycle();
        }
    }
}
