/*
 * Clears the preview's scaleAnimator slot and then chains follow-up work after a full run.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a scale animation of the folder preview: when it ran to its end, runs the callback and
 * then the delay callback, if any. A cancelled animation runs neither.
 */
public final class AnimEndListener extends AnimatorListenerAdapter {
    private final FolderHoverPreview preview;
    private final Runnable callback;
    private final DelayCallback delayCallback;
    private boolean cancelled;

    public AnimEndListener(FolderHoverPreview preview, Runnable callback, DelayCallback delayCallback, int kind) {
        this.preview = preview;
        this.callback = callback;
        this.delayCallback = delayCallback;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag is already set when
        // the end callback checks it.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared only while it still holds this animator, so a newer scale animation started
        // meanwhile keeps its slot; this happens even after a cancel.
        if (preview.scaleAnimator == animation) {
            preview.scaleAnimator = null;
        }
        if (cancelled) return;
        if (callback != null) callback.run();
        if (delayCallback != null) delayCallback.run();
    }
}
