/*
 * Launches through LaunchHelper, then attaches the returned job to the scope so that the scope
 * ending also ends the job.
 */
package com.android.launcher3;

/** Launches blocks in a lifecycle-bound scope. */
public final class Coroutines {
    private Coroutines() {
    }

    /** As LaunchHelper.launch; the job also ends with the scope. */
    public static JobCoroutine launch(LaunchScope scope, CoroutineContext context,
            CoroutineStart start, CoroutineBlock block, int mask) {
        JobCoroutine job = LaunchHelper.launch(scope, context, start, block, mask);
        scope.attach(job);
        return job;
    }
}
