/*
 * A single-method unit of work that TaskRunnable runs before opening its latch.
 */
package com.android.launcher3;

/** Work handed to a helper thread. */
public interface TaskRunner {
    void runTask();
}
