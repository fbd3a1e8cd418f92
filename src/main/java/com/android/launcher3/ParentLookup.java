/*
 * Step function for walking up the view hierarchy; getParent yields null at the root.
 */
package com.android.launcher3;

import android.view.ViewParent;

public final class ParentLookup {
    /** Maps a ViewParent to its own parent. */
    public static final UnaryFunction NEXT_PARENT = p -> ((ViewParent) p).getParent();

    private ParentLookup() {
    }
}
