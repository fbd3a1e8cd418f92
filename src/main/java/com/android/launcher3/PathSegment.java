package com.android.launcher3;

/**
 * One command of a vector path. Bit 0x1 of {@code defaultsMask} makes {@code isCurve} false and
 * bit 0x2 makes {@code isQuad} false, whatever was passed.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaultsMask, boolean isCurve, boolean isQuad) {
        this.isCurve = (defaultsMask & 1) == 0 && isCurve;
        this.isQuad = (defaultsMask & 2) == 0 && isQuad;
    }
}
