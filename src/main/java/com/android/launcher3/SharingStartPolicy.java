package com.android.launcher3;

/** When a shared stream starts collecting its upstream. */
public final class SharingStartPolicy {
}
