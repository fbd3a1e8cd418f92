/*
 * A single-method listener, so a lambda can implement it.
 */
package com.android.launcher3;

/** Told when a task was cancelled. */
public interface CancellationListener {
    void onCancelled();
}
