/*
 * A single requirement check; its message is always "Failed requirement."
 */
package com.android.launcher3;

/** Requirement checks. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Fails when the requirement is Boolean.FALSE; any other value, null included, passes. */
    public static void checkArgument(Object requirement) {
        // Calling equals on Boolean.FALSE avoids unboxing, so null cannot throw
        // NullPointerException.
        if (Boolean.FALSE.equals(requirement)) throw new IllegalArgumentException("Failed requirement.");
    }
}
