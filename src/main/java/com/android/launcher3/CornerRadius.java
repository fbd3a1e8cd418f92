package com.android.launcher3;

/** A corner radius in pixels. */
public final class CornerRadius {
    public final float radius;

    public CornerRadius(float radius) {
        this.radius = radius;
    }
}
