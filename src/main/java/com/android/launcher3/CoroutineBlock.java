/*
 * Block body that is handed the JobCoroutine running it.
 */
package com.android.launcher3;

/** The body a JobCoroutine runs. */
public interface CoroutineBlock {
    void run(JobCoroutine job);
}
