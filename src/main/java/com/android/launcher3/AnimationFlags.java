package com.android.launcher3;

/**
 * Plain mutable holder; nothing ties startIndex, endIndex and stepCount together.
 */
public final class AnimationFlags {
    public boolean animating;
    public boolean enabled;
    public int startIndex;
    public boolean finished;
    public int stepCount;
    public boolean changed;
    public int endIndex;
}
