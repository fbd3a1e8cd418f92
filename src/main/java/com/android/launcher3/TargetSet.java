/*
 * Pairs a replaceable resolved shortcut target with a TargetHost that is fixed at construction.
 */
package com.android.launcher3;

/** The resolved shortcut target and the host it attaches results to. */
public final class TargetSet {
    public ShortcutTarget resolved;
    private final TargetHost host;

    public TargetSet(ShortcutTarget resolved, TargetHost host) {
        this.resolved = resolved;
        this.host = host;
    }

    public TargetHost getHost() {
        return host;
    }
}
