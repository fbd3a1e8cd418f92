/*
 * Keeps one SlotItem per target view in a Slots list, together with the pointer ids each item
 * follows. addHitPath builds or extends paths from a pointer's hits. dispatchChanges then replays
 * each frame to every item that follows its pointer, drops released pointers, and removes items
 * left with no pointers. Separately, trackFailure sorts IO failures into three counters, and each
 * failure increments exactly one of them.
 */
package com.android.launcher3;

import android.view.View;
import java.io.IOException;

/**
 * Tracks each pointer's hit path (the targets it went down on) and delivers frames along it. As
 * a failure handler it counts refused streams, shutdowns and other failures.
 */
public class StateQueue implements FailureHandler {
    /**
     * Holds the Slots list that both the path methods reach through a cast.
     */
    public final Object guard = new Guard();
    public int refusedStreams;
    public int shutdowns;
    public int otherFailures;

    /**
     * The pool argument is not stored.
     */
    public StateQueue(StatePool pool) {
    }

    /** Puts the pointer on each hit target's path; a down first takes it off every other one. */
    public void addHitPath(long key, PendingList hits, boolean isDown) {
        Slots slots = ((Guard) guard).slots;
        // Walks backwards so that removeAt, which shifts later items left, never skips an item.
        for (int i = slots.size - 1; i >= 0; i--) {
            SlotItem item = (SlotItem) slots.elements[i];
            // On a down, items missing from the new hits lose this pointer. For example, if
            // pointer 3 was on A and B and the new down hits only B, A loses 3 and is removed if 3
            // was its only key.
            if (isDown && !hits.contains(item.target)) {
                item.keys.remove(key);
                if (item.keys.isEmpty()) {
                    slots.removeAt(i);
                }
            }
        }
        for (Object hit : hits) {
            SlotItem found = null;
            // Finds an existing item by view identity with a linear search.
            for (int i = 0; i < slots.size && found == null; i++) {
                if (((SlotItem) slots.elements[i]).target == hit) {
                    found = (SlotItem) slots.elements[i];
                }
            }
            if (found == null) {
                // The first hit is taken as the outermost view, so a new item's offset is measured
                // from that view's parent.
                found = new SlotItem((View) hit, (View) ((View) hits.get(0)).getParent());
                slots.add(found);
            }
            // Keys form a set, so adding the same pointer twice changes nothing.
            found.keys.add(key);
        }
    }

    /**
     * Delivers each frame to the targets following its pointer, consuming it when one handles it,
     * then forgets pointers that are up. Returns whether any target received a frame.
     */
    public boolean dispatchChanges(ExchangeResult result, boolean inBounds) {
        Connection frames = (Connection) result.frames;
        Slots slots = ((Guard) guard).slots;
        boolean dispatched = false;
        // Every frame is delivered before any pointer is removed, so a release frame still reaches
        // the targets that followed its pointer.
        for (Object o : frames) {
            Frame frame = (Frame) o;
            for (int i = 0; i < slots.size; i++) {
                SlotItem item = (SlotItem) slots.elements[i];
                if (item.keys.contains(frame.id)) {
                    dispatched = true;
                    // Once one target handles the frame it is consumed, but the remaining targets
                    // still receive it.
                    if (item.deliver(frame)) {
                        frame.consume();
                    }
                }
            }
        }
        // The second pass forgets pointers that are no longer pressed.
        for (Object o : frames) {
            Frame frame = (Frame) o;
            if (!frame.pressed) {
                for (int i = slots.size - 1; i >= 0; i--) {
                    SlotItem item = (SlotItem) slots.elements[i];
                    // remove returns false for items that never followed this pointer, so those
                    // items are left untouched.
                    if (item.keys.remove(frame.id) && item.keys.isEmpty()) {
                        slots.removeAt(i);
                    }
                }
            }
        }
        return dispatched;
    }

    @Override
    public void trackFailure(IOException e) {
        // Only an HttpException with error code 8 counts as a refused stream. Other HttpExceptions
        // fall through to otherFailures.
        if (e instanceof HttpException && ((HttpException) e).errorCode == 8) {
            refusedStreams++;
        } else if (e instanceof RetryableException) {
            shutdowns++;
        } else {
            otherFailures++;
        }
    }
}
