/*
 * Static draw helpers over a DrawState's layer canvas: a filled anti-aliased circle, and the
 * restore that closes a layer's save.
 */
package com.android.launcher3;

import android.graphics.Paint;

public final class DrawOps {
    private DrawOps() {}

    /**
     * Fills a circle of the colour. Bit 2 of the mask means no centre was given: the centre of the
     * bounds. The style is always a fill.
     */
    public static void draw(DrawState state, long color, float radius, long center, Object style,
            int mask) {
        long bounds = state.getBounds();
        // With bit 2 set, the centre is the middle of the bounds: bounds of 200x100 give (100,
        // 50). Otherwise the packed center argument is used.
        float cx = (mask & 4) != 0 ? Dimens.width(bounds) / 2 : Dimens.width(center);
        float cy = (mask & 4) != 0 ? Dimens.height(bounds) / 2 : Dimens.height(center);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The long goes to setColor(long) as an Android colour long, and the high-word ARGB
        // packing matches that form for sRGB.
        paint.setColor(color);
        state.painter.layer.canvas.drawCircle(cx, cy, radius, paint);
    }

    /** Restores the canvas saved by the layer's begin and puts back its size. */
    public static void restore(long previousSize, DrawLayer layer) {
        // Must follow a matching begin, because Canvas.restore throws when the save stack is
        // unbalanced.
        layer.canvas.restore();
        layer.setSize(previousSize);
    }
}
