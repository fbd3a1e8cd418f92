/*
 * Applies one rectangle clip to a fixed canvas.
 */
package com.android.launcher3;

import android.graphics.Canvas;

/** Clips a canvas. */
public class ClipTransform {
    private final Canvas canvas;

    public ClipTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Op 1 keeps only the rectangle; op 0 cuts it out. */
    public void clip(float left, float top, float right, float bottom, int op) {
        // Any op other than 1 cuts out; clips add up until the canvas is restored.
        if (op == 1) {
            canvas.clipRect(left, top, right, bottom);
        } else {
            canvas.clipOutRect(left, top, right, bottom);
        }
    }
}
