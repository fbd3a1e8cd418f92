/*
 * Bundles a canvas, a mutable packed size and a clip transform built on the same canvas. begin
 * saves the canvas, and DrawOps.restore undoes that save and resets the size, so the two calls
 * must be paired.
 */
package com.android.launcher3;

import android.graphics.Canvas;

/** What a draw scope draws into: the canvas, the drawing size and the clip transform. */
public class DrawLayer {
    public final Canvas canvas;
    public final Object transform;
    private long size;

    public DrawLayer(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new ClipTransform(canvas);
    }

    /** The packed width and height. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The layer itself: begin saves the canvas, and DrawOps.restore restores it. */
    public DrawLayer getLock() {
        return this;
    }

    public void begin() {
        canvas.save();
    }
}
