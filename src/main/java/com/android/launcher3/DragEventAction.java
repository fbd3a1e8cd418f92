/*
 * Base type of DragEventHandler; its constructor takes an int action code.
 */
package com.android.launcher3;

/** The base type of DragEventHandler. */
public class DragEventAction {

    public DragEventAction(int action) {
    }
}
