/*
 * Static entry point that wraps the given sources in a CombinedFlow, which copies the array.
 */
package com.android.launcher3;

/** Combines streams into one of their latest values. */
public final class CombineKt {
    private CombineKt() {
    }

    public static CombinedFlow combine(FlowSource... sources) {
        return new CombinedFlow(sources);
    }
}
