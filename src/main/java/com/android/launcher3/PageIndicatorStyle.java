/*
 * Two page indicator styles as plain constants without behaviour.
 */
package com.android.launcher3;

/** How the workspace pages are shown. */
public enum PageIndicatorStyle {
    LINE,
    DOT
}
