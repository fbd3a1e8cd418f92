/*
 * An InsetSpec made from left, top, right and bottom values, given in that order.
 */
package com.android.launcher3;

/** Padding in dp per side. */
public final class FixedInsets implements InsetSpec {
    public FixedInsets(float left, float top, float right, float bottom) {
    }
}
