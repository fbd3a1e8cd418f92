/*
 * Static launch that passes every argument unchanged to LaunchHelper.launch and returns its job.
 */
package com.android.launcher3;

/** Another name of LaunchHelper. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static JobCoroutine launch(CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, CoroutineBlock block, int mask) {
        return LaunchHelper.launch(scope, context, start, block, mask);
    }
}
