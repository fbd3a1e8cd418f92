package com.android.launcher3;

/** A tween repeated for ever, restarting (1) or reversing (2). */
public final class InfiniteRepeatable {
    public final TweenSpec animation;
    public final int repeatMode;
    public final int initialOffset;

    public InfiniteRepeatable(TweenSpec animation, int repeatMode, int initialOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.initialOffset = initialOffset;
    }
}
