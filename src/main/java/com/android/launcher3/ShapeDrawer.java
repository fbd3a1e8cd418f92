/*
 * Fills circles given in square-bound coordinates and fits the configured icon shape path to a
 * rectangle. IconShape keeps the fitted result in its outline Path for drawing.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.PathParser;

import projekt.launcher.App;

/** Draws the folder preview's shapes. */
public final class ShapeDrawer {
    /** The icon shape of the launcher preferences. */
    public static final IconShape shape = new IconShape();

    private ShapeDrawer() {
    }

    /** Fills the circle of the given radius whose bounding square starts at left, top. */
    public static void drawCircle(Canvas canvas, int left, int top, int radius, Paint paint) {
        // The centre is the square's corner plus the radius: left 10, top 20 and radius 24 give
        // centre (34, 44).
        canvas.drawCircle(left + radius, top + radius, radius, paint);
    }

    /** The icon shape path (100 x 100 units) fitted to the bounds last set. */
    public static final class IconShape {
        public final Path outline = new Path();
        private final Matrix matrix = new Matrix();

        public void setBounds(int left, int top, int right, int bottom) {
            // The path data is read and parsed on every call.
            Path shape = PathParser.createPathFromPathData(App.instance.launcherPrefs.getIconShapePath());
            matrix.setScale((right - left) / 100f, (bottom - top) / 100f);
            // Scale first, then translate. With bounds 10, 20, 58, 68, the point (100, 100) goes
            // to (48, 48) and then to (58, 68).
            matrix.postTranslate(left, top);
            shape.transform(matrix, outline);
        }
    }
}
