/*
 * Lays out numPages dots of radius cornerRadius in one horizontal row, centred in the view. It
 * also installs a ClipOutlineProvider over this view. setBackgroundDrawable keeps its own
 * reference to the drawable before passing it on.
 */
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.ClipOutlineProvider;

/** One dot per page, centred in the view. Without a background, the outline hugs the dots. */
public class PageIndicatorDots extends View {
    /** The drawable set through setBackgroundDrawable, or null. */
    public Drawable background;
    /** The radius of each dot; dots are one radius apart. */
    public float cornerRadius;
    public int numPages;

    public PageIndicatorDots(Context context) {
        super(context);
        setOutlineProvider(new ClipOutlineProvider(this, 3));
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.background = background;
        super.setBackgroundDrawable(background);
    }

    /** The rect the dots take, in view coordinates. */
    public RectF computeBounds() {
        // Each dot takes 2r and each gap takes r, which is 3r per page minus the one gap that
        // follows the last dot. With 4 pages and r = 10, the width is 4*3*10 - 10 = 110.
        float width = numPages * 3 * cornerRadius - cornerRadius;
        // With a 200-pixel-wide view, left = (200 - 110) / 2 = 45, so the dots span x 45 to 155.
        float left = (getWidth() - width) / 2f;
        float top = getHeight() / 2f - cornerRadius;
        return new RectF(left, top, left + width, top + 2 * cornerRadius);
    }
}
