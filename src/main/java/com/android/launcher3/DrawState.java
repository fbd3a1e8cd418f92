/*
 * Wraps a canvas with a width and height in a painter-held DrawLayer, and exposes the layer's
 * packed size as the drawing bounds.
 */
package com.android.launcher3;

import android.graphics.Canvas;

/** Draws onto a canvas within a size. */
public class DrawState {
    /** Holds the layer drawing goes to. */
    public static final class Painter {
        public final DrawLayer layer;

        Painter(DrawLayer layer) {
            this.layer = layer;
        }
    }

    public final Painter painter;

    public DrawState(Canvas canvas, float width, float height) {
        // The size is packed once here. getBounds later reflects any setSize on the layer, such as
        // the one in DrawOps.restore.
        painter = new Painter(new DrawLayer(canvas, FrameUtil.pack(width, height)));
    }

    /** The packed width and height (see Dimens). */
    public long getBounds() {
        return painter.layer.getSize();
    }
}
