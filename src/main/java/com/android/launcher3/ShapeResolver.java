/*
 * Maps shape tokens to fixed shapes.
 */
package com.android.launcher3;

public final class ShapeResolver {
    private static final OutlineShape EXTRA_SMALL = new ShapeRef(4f);

    /** The theme's shape for a token: small rounded corners for the container, else a rectangle. */
    public static OutlineShape resolve(int token, Scope scope) {
        // Token 1, ShapeTokens.CONTAINER, gives 4dp corners, and any other token gives the
        // rectangle. scope is not read.
        return token == ShapeTokens.CONTAINER ? EXTRA_SMALL : ShapeRef.RectangleShape;
    }
}
