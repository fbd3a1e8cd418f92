package com.android.launcher3;

/** A popup's window settings; the mask marks the parameters left at their defaults. */
public final class PopupSettings {
    public final boolean focusable;
    public final int defaultsMask;

    public PopupSettings(int defaultsMask, boolean focusable) {
        this.defaultsMask = defaultsMask;
        this.focusable = focusable;
    }
}
