/*
 * A single-method painter, so a lambda or method reference fits.
 */
package com.android.launcher3;

import android.graphics.Canvas;

/** Paints on a canvas. */
public interface CanvasPainter {
    void paint(Canvas canvas);
}
