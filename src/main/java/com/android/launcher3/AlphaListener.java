/*
 * Clears the preview's reference to its shadow or stroke alpha animator once that animator ends,
 * so the preview sees no running animation.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Forgets a finished alpha animation of the folder preview: kind 0 shadow, 1 stroke. */
public final class AlphaListener extends AnimatorListenerAdapter {
    private final FolderHoverPreview preview;
    private final int kind;

    public AlphaListener(FolderHoverPreview preview, int kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any kind other than 0 is treated as the stroke.
        if (kind == 0) {
            preview.shadowAlphaAnimator = null;
        } else {
            preview.strokeAlphaAnimator = null;
        }
    }
}
