package com.android.launcher3;

/** Supplies a result when no target has one. */
public interface FallbackProvider {
}
