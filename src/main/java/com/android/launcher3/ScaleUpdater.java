/*
 * On each animator frame, maps the animated fraction onto two linear ranges, writes them into the
 * preview, then redraws it.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

/** Moves the folder preview's scale and alpha scale from their start to their end values. */
public final class ScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final FolderHoverPreview preview;
    private final float toScale;
    private final float fromScale;
    private final float toAlpha;
    private final float fromAlpha;

    public ScaleUpdater(FolderHoverPreview preview, float toScale, float fromScale, float toAlpha, float fromAlpha) {
        this.preview = preview;
        this.toScale = toScale;
        this.fromScale = fromScale;
        this.toAlpha = toAlpha;
        this.fromAlpha = fromAlpha;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that produces Float values.
        float fraction = (Float) animation.getAnimatedValue();
        // For example, from 1 to 1.5 at fraction 0.4 gives 1 + 0.4 * 0.5 = 1.2. The alpha line
        // works the same way.
        preview.scale = fromScale + fraction * (toScale - fromScale);
        preview.alphaScale = fromAlpha + fraction * (toAlpha - fromAlpha);
        // This runs after both writes, so one redraw shows the new scale and alpha together.
        preview.invalidateViews();
    }
}
