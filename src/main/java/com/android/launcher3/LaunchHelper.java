/*
 * Creates a StandaloneJobCoroutine for a block, fills defaulted arguments from a bit mask, and
 * starts it at once.
 */
package com.android.launcher3;

/** Launches a block in a scope. */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    /** Bit 0 of mask: no context given, the scope's; bit 1: no start given, DEFAULT. */
    public static JobCoroutine launch(CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, CoroutineBlock block, int mask) {
        // A set bit overrides whatever was passed: mask 3 discards both the context and the start,
        // so the start is DEFAULT, while mask 0 keeps both.
        if ((mask & 1) != 0) {
            context = null;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        JobCoroutine job = new StandaloneJobCoroutine(ArgChecks.newCoroutineContext(scope, context), true, 1);
        // The job itself is passed as the receiver.
        job.start(start, job, block);
        return job;
    }
}
