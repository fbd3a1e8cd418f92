/*
 * Hit-tests a packed position down the view tree from root and collects one view per level. At
 * each step it converts the point into the hit child's own coordinates before looking at that
 * child's children.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

/** The root of the pointer targets: the views under {@code root}, hit-tested in its coordinates. */
public class Dispatcher extends CallTracker {
    /** The root's coordinate space. */
    public static final class Config {
        public final StatePool pool = new StatePool();
    }

    public final Config config = new Config();
    public final ViewGroup root;

    public Dispatcher(ViewGroup root) {
        this.root = root;
    }

    /** Appends the views containing the packed position, outermost first, topmost at each level. */
    public void dispatch(long pos, PendingList out, boolean isTouch, boolean isInLayer) {
        // x and y start in root's coordinates, unpacked from the position.
        float x = Dimens.width(pos);
        float y = Dimens.height(pos);
        ViewGroup group = root;
        while (group != null) {
            View hit = null;
            // Children are scanned from last to first, so the topmost in drawing order comes
            // first, and the loop stops at the first match.
            for (int i = group.getChildCount() - 1; i >= 0 && hit == null; i--) {
                View child = group.getChildAt(i);
                // Child bounds are offset by the parent's scroll. A parent scrolled 100px down
                // puts a child whose top is 150 at 50.
                float left = child.getLeft() - group.getScrollX();
                float top = child.getTop() - group.getScrollY();
                // Only VISIBLE children count. Right and bottom edges are exclusive, so an x equal
                // to left + width misses.
                if (child.getVisibility() == View.VISIBLE && x >= left && y >= top
                        && x < left + child.getWidth() && y < top + child.getHeight()) {
                    hit = child;
                    // Shifting into the child's frame lets the next level compare the point
                    // against its own children's layout positions.
                    x -= left;
                    y -= top;
                }
            }
            if (hit != null) {
                out.add(hit);
            }
            // The descent ends at the first level with no hit, or when the hit view is not a
            // ViewGroup.
            group = hit instanceof ViewGroup ? (ViewGroup) hit : null;
        }
    }
}
