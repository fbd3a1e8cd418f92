package com.android.launcher3;

/** A border stroke: width in dp and colour. */
public final class BorderLine {
    public final float width;
    public final long color;

    public BorderLine(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
