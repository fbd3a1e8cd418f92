/*
 * Holds API 29 helpers; getUniqueDrawingId exists only from API 29, so callers must check the
 * level.
 */
package com.android.launcher3;

import android.view.View;

public final class Api29LayerSupport {

    private Api29LayerSupport() {
    }

    /** Gives the owner its unique drawing id (API 29), which layers are recorded under. */
    public static long initialize(View owner) {
        return owner.getUniqueDrawingId();
    }
}
