/*
 * A DragEventAction fixed at action 2, shared through one static instance.
 */
package com.android.launcher3;

public final class DragEventHandler extends DragEventAction {
    public DragEventHandler(int action) {
        super(action);
    }

    public static final DragEventHandler instance = new DragEventHandler(2);
}
