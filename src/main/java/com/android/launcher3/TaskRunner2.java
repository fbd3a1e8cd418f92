package com.android.launcher3;

import android.view.View;

/** View and task helpers. */
public final class TaskRunner2 {
    private TaskRunner2() {
    }

    /** The measured width of the view, in pixels. */
    public static int measureWidth(View view) {
        return view.getMeasuredWidth();
    }
}
