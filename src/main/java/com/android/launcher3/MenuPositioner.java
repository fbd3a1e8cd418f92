package com.android.launcher3;

/** Places a menu by its anchor, moved by an offset in dp, and updates the pivot. */
public final class MenuPositioner {
    public final long offset;
    public final ScreenDensity density;
    public final PivotUpdater pivotUpdater;

    public MenuPositioner(long offset, ScreenDensity density, PivotUpdater pivotUpdater) {
        this.offset = offset;
        this.density = density;
        this.pivotUpdater = pivotUpdater;
    }
}
