/*
 * The constructor takes a mask and a focus flag and keeps neither.
 */
package com.android.launcher3;

/** A popup's window settings; the mask marks the parameters left at their defaults. */
public final class PopupSettings {
    public PopupSettings(int defaultsMask, boolean focusable) {
    }
}
