/*
 * Adapts a two-argument block to Coroutines.launch.
 */
package com.android.launcher3;

public final class ScopeLauncher {
    private ScopeLauncher() {}

    /** Another name of {@link Coroutines#launch}: the block gets the scope and its job. */
    public static JobCoroutine launch(LaunchScope scope, Object context, Object start,
            BinaryFunction block, int mask) {
        // context and start must be a CoroutineContext and a CoroutineStart for the casts to
        // succeed. The lambda passes scope back in beside the job.
        return Coroutines.launch(scope, (CoroutineContext) context, (CoroutineStart) start,
                job -> block.invoke(scope, job), mask);
    }
}
