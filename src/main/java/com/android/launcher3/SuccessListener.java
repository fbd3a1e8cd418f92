/*
 * A callback that receives a task's result when the task succeeds.
 */
package com.android.launcher3;

/** Told a task's result when it succeeded. */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
