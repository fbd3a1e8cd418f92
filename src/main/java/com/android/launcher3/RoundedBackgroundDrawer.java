/*
 * Fills a rounded rectangle in which each of the four corners can be rounded or left square. The
 * constructor takes its color from the latest theme flow value, reads the corner radius from
 * resources and builds the radii array. draw() then traces insetBounds into a reused path. The
 * corner flags are public and mutable, but cornerRadii only reflects them after updateCornerRadii
 * runs again.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import projekt.launcher.R;

public class RoundedBackgroundDrawer {
    public final Context context;
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public final RectF insetBounds = new RectF();
    public final int radius;

    /**
     * Anti-aliasing smooths the curved corners.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int alpha;
    public final int color;
    public float[] cornerRadii;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;
    public boolean roundTopLeft;
    public boolean roundTopRight;

    public RoundedBackgroundDrawer(Context context, boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        super();
        this.context = context;

        ColorMath.resolveColor(context, android.R.color.holo_blue_bright);
        // The color is a snapshot of the theme flow at construction, so later theme changes do not
        // reach this drawer.
        this.color = (Integer) FlowValues.latestValue(new ColorBlend(ThemeManagerKt.themeFlow, 6));

        // alpha is taken from that snapshot color.
        this.alpha = Color.alpha(this.color);
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
        this.radius = context.getResources().getDimensionPixelSize(R.dimen.all_apps_recycler_view_decorator_group_radius);
        context.getResources().getDimensionPixelSize(R.dimen.all_apps_recycler_view_decorator_result_radius);

        // The radii must exist before the first draw, because addRoundRect reads cornerRadii.
        updateCornerRadii();
    }

    public final void updateCornerRadii() {
        // Path.addRoundRect expects eight values as x/y pairs, in the order top-left, top-right,
        // bottom-right, bottom-left. With radius 16 and only the top corners set, this gives
        // {16,16,16,16,0,0,0,0}.
        this.cornerRadii = new float[]{this.roundTopLeft ? this.radius : 0.0f, this.roundTopLeft ? this.radius : 0.0f, this.roundTopRight ? this.radius : 0.0f, this.roundTopRight ? this.radius : 0.0f, this.roundBottomRight ? this.radius : 0.0f, this.roundBottomRight ? this.radius : 0.0f, this.roundBottomLeft ? this.radius : 0.0f, this.roundBottomLeft ? this.radius : 0.0f};
    }

    public final void draw(Canvas canvas) {
        Path path = this.path;

        // The path is reused, so resetting it keeps earlier shapes from piling up.
        path.reset();
        RectF rectF = this.bounds;

        // bounds mirrors insetBounds with zero inset, so callers must set insetBounds before
        // calling draw.
        rectF.set(this.insetBounds.left + 0.0f, this.insetBounds.top + 0.0f, this.insetBounds.right - 0.0f, this.insetBounds.bottom - 0.0f);
        path.addRoundRect(rectF, this.cornerRadii, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }
}
