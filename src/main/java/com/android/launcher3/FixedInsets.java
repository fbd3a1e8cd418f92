package com.android.launcher3;

/** Padding in dp per side. */
public final class FixedInsets implements InsetSpec {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FixedInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
