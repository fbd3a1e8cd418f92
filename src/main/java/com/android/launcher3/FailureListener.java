/*
 * One-method listener, usable as a lambda for task failures.
 */
package com.android.launcher3;

/** Told the exception a task failed with. */
public interface FailureListener {
    void onFailure(Exception exception);
}
