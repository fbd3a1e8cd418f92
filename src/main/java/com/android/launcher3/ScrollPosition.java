package com.android.launcher3;

/** A scroll offset in px. */
public final class ScrollPosition {
    public int value;
}
