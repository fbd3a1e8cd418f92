/*
 * Holds a mutable enabled flag beside a TargetSet that is fixed at construction.
 */
package com.android.launcher3;

/** Owns a set of shortcut targets; when enabled, the resolved target is read as it is. */
public final class TargetOwner {
    public boolean enabled;
    private final TargetSet targets;

    public TargetOwner(boolean enabled, TargetSet targets) {
        this.enabled = enabled;
        this.targets = targets;
    }

    public TargetSet getTargets() {
        return targets;
    }
}
