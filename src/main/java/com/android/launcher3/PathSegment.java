/*
 * Base class whose constructor discards its mask and curve flags.
 */
package com.android.launcher3;

/** One command of a vector path. */
public abstract class PathSegment {
    public PathSegment(int defaultsMask, boolean isCurve, boolean isQuad) {
    }
}
