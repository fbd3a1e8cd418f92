/*
 * An OutlineShape that holds only a corner radius.
 */
package com.android.launcher3;

/** A rectangle with rounded corners of the given radius in dp. */
public final class ShapeRef implements OutlineShape {
    /**
     * A radius of 0 gives square corners, which serves as the plain rectangle.
     */
    public static final OutlineShape RectangleShape = new ShapeRef(0f);
    public final float cornerRadius;

    public ShapeRef(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
