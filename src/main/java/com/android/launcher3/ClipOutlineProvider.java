/*
 * Gives a view its clipping outline, picking one of four shapes by the type code passed to the
 * constructor. The stored view is cast to a different class for each code: 0 is CornerConfig, 1 is
 * ClipRegion, 2 is Chip, and any other value is PageIndicatorDots. Only case 0 reads the size of
 * the view handed to getOutline; the other cases take their shape from the stored view.
 */
package com.android.launcher3;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.google.android.material.chip.Chip;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int type;

    @Override

    public final void getOutline(View view, Outline outline) {

        // A type that does not match the stored view's class throws ClassCastException here.
        switch (this.type) {

            case 0:

                CornerConfig cornerConfig = (CornerConfig) this.view;
                int width = view.getWidth();
                int height = view.getHeight();
                float radius = cornerConfig.radius;
                outline.setRoundRect(0, 0, width, height, radius);
                return;

            case 1:

                ClipRegion clipRegion = (ClipRegion) this.view;
                RectF rectF = clipRegion.bounds;
                float clipRadius = clipRegion.radius;
                // Empty bounds or a radius of zero or below gives an empty outline. Otherwise the
                // float bounds are truncated to ints, so (0.5, 0, 10.9, 20) becomes (0, 0, 10,
                // 20).
                if (!rectF.isEmpty() && !(clipRadius <= 0.0f)) {
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, clipRadius);
                    return;
                }
                outline.setEmpty();
                return;

            case 2:

                ChipOutline chipOutline = ((Chip) this.view).chipDrawable;
                if (chipOutline != null) {
                    chipOutline.getOutline(outline);
                    return;
                } else {
                    // Without a chip drawable the outline keeps its shape but gets alpha 0.
                    outline.setAlpha(0.0f);
                    return;
                }

            default:

                PageIndicatorDots pageIndicatorDots = (PageIndicatorDots) this.view;
                // When a background is set, the outline is left exactly as it was passed in.
                if (pageIndicatorDots.background == null) {
                    RectF bounds = pageIndicatorDots.computeBounds();
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, pageIndicatorDots.cornerRadius);
                    return;
                }
                return;
        }
    }

    public ClipOutlineProvider(View view, int type) {
        super();
        this.type = type;
        this.view = view;
    }

    public final View view;
}
