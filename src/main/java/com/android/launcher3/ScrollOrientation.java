/*
 * The two axes a scroll can run along.
 */
package com.android.launcher3;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
