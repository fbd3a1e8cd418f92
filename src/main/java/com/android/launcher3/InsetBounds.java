package com.android.launcher3;

/** The system window insets of an activity, in pixels. */
public class InsetBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
