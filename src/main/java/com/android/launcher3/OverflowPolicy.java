/*
 * A single constant, so every shared stream uses the same overflow behaviour.
 */
package com.android.launcher3;

/** What a shared stream's buffer does when full. */
public enum OverflowPolicy {
    SUSPEND
}
