/*
 * Builds a ThemeFields around an upstream source with fixed settings.
 */
package com.android.launcher3;

/** The sharing set-up of a stream shared with a replay of one. */
public final class SharingConfigs {
    private SharingConfigs() {
    }

    public static ThemeFields configure(FlowSource upstream) {
        // The upstream is paired with 0, SUSPEND and null, whatever the source.
        return new ThemeFields(upstream, 0, OverflowPolicy.SUSPEND, null);
    }
}
