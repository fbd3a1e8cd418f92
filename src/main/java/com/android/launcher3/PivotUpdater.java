package com.android.launcher3;

import android.graphics.Rect;

/** Sets the pivot state from where the menu overlaps its anchor, so the menu grows out of it. */
public final class PivotUpdater implements BiInvoker {
    public final ObservableValue pivot;
    public final int mode;

    public PivotUpdater(ObservableValue pivot, int mode) {
        this.pivot = pivot;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object anchor, Object menu) {
        Rect a = (Rect) anchor;
        Rect m = (Rect) menu;
        float x = fraction(a.left, a.right, m.left, m.right);
        float y = fraction(a.top, a.bottom, m.top, m.bottom);
        pivot.setValue(new PivotPoint(PivotPoint.pack(x, y)));
        return UnitResult.INSTANCE;
    }

    private static float fraction(int anchorStart, int anchorEnd, int menuStart, int menuEnd) {
        if (menuStart >= anchorEnd || menuEnd == menuStart) {
            return 0f;
        }
        if (menuEnd <= anchorStart) {
            return 1f;
        }
        float centre = (Math.max(anchorStart, menuStart) + Math.min(anchorEnd, menuEnd)) / 2f;
        return (centre - menuStart) / (menuEnd - menuStart);
    }
}
