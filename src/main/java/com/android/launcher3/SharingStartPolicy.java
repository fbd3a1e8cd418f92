package com.android.launcher3;

/** When a shared stream starts collecting its upstream. */
public final class SharingStartPolicy {
    public final String name;

    public SharingStartPolicy(String name) {
        this.name = name;
    }
}
