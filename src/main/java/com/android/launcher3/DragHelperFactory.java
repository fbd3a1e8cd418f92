/*
 * Factory that returns a new DragHelper on every call.
 */
package com.android.launcher3;

public final class DragHelperFactory {
    public static DragHelper create(ScrollOrientation orientation, FloatConsumer callback) {
        return new DragHelper();
    }
}
