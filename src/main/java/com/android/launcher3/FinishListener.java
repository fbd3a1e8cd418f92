/*
 * Declares a one-method callback that takes no arguments and returns nothing.
 */
package com.android.launcher3;

public interface FinishListener {
    void onDone();
}
