/*
 * A factory whose fromBlock wraps the given ErrorFilterSource in a new SettingFlow on each call.
 */
package com.android.launcher3;

/** Builds cold streams from blocks. */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static SettingFlow fromBlock(ErrorFilterSource block) {
        return new SettingFlow(block);
    }
}
