package com.android.launcher3;

import java.util.Objects;

/**
 * Default snapshot policy that compares values with the null-safe Objects.equals.
 */
public final class EqualityPolicies {
    /** Structural: equal values are no change. */
    public static final SnapshotPolicy DEFAULT = Objects::equals;
}
