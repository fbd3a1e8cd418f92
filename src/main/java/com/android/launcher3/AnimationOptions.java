package com.android.launcher3;

/** Options of a tracker's animation. */
public interface AnimationOptions {
}
