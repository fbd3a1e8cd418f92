/*
 * Integer tokens that ShapeResolver maps to shapes.
 */
package com.android.launcher3;

public final class ShapeTokens {
    /** The menu container's shape. */
    public static final int CONTAINER = 1;
}
