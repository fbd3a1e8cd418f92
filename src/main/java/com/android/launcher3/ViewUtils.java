/*
 * Holds a static view helper. detach stores the owner in the view's general tag, overwriting any
 * tag set before.
 */
package com.android.launcher3;

import android.view.View;

/** View helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the owner that the view answers to (held as its tag); null detaches it. */
    public static void detach(View view, Object owner) {
        view.setTag(owner);
    }
}
