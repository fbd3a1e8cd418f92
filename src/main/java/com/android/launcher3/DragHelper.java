package com.android.launcher3;

/** Turns drags along an orientation into deltas for its callback. */
public final class DragHelper {
    public final ScrollOrientation orientation;
    public final FloatConsumer callback;

    public DragHelper(ScrollOrientation orientation, FloatConsumer callback) {
        this.orientation = orientation;
        this.callback = callback;
    }
}
