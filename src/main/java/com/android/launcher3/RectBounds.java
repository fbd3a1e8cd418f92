/*
 * Immutable rectangle; EMPTY is the shared zero-size instance at the origin, and no ordering of
 * the edges is enforced.
 */
package com.android.launcher3;

/** A rectangle in px. */
public final class RectBounds {
    public static final RectBounds EMPTY = new RectBounds(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
