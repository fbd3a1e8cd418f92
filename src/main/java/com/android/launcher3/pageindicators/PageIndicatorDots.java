package com.android.launcher3.pageindicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.ClipOutlineProvider;

/**
 * One dot per page, centred in the view, the active page's dot opaque. Without a background, the
 * outline hugs the dots.
 */
public class PageIndicatorDots extends View {
    /** The drawable set through setBackgroundDrawable, or null. */
    public Drawable background;
    /** The radius of each dot; dots are one radius apart. */
    public float cornerRadius;
    public int numPages;
    public int activePage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorDots(Context context) {
        super(context);
        setOutlineProvider(new ClipOutlineProvider(this, 3));
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.background = background;
        super.setBackgroundDrawable(background);
    }

    /** The rect enclosing the drawn dots, in view coordinates. */
    public RectF computeBounds() {
        float width = numPages * 3 * cornerRadius - cornerRadius;
        float left = (getWidth() - width) / 2f;
        float top = getHeight() / 2f - cornerRadius;
        return new RectF(left, top, left + width, top + 2 * cornerRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = computeBounds();
        for (int i = 0; i < numPages; i++) {
            paint.setAlpha(i == activePage ? 255 : 96);
            canvas.drawCircle(bounds.left + cornerRadius + i * 3 * cornerRadius, bounds.centerY(),
                    cornerRadius, paint);
        }
    }
}
