package com.android.launcher3;

/** Where a tracker looks for its target. */
public interface TargetSource {
}
