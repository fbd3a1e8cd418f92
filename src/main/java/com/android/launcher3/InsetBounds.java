/*
 * A mutable holder; callers write and read the top inset directly.
 */
package com.android.launcher3;

/** The system bar insets of an activity, in pixels; only the top one is used. */
public class InsetBounds {
    public int top;
}
