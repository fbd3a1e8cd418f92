package com.android.launcher3;

/** Handles drag events of one DragEvent action. */
public class DragEventAction {
    public final int action;

    public DragEventAction(int action) {
        this.action = action;
    }
}
