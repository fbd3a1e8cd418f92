/*
 * A state cell asks its policy whether a new value differs before it notifies readers.
 */
package com.android.launcher3;

/** Decides whether a state write is a change. */
public interface SnapshotPolicy {
    /** Every write is a change, even of the same value. */
    SnapshotPolicy NeverEqual = (a, b) -> false;

    boolean equivalent(Object a, Object b);
}
