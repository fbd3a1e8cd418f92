package com.android.launcher3;

/** Inflated views kept for a host. */
public class ViewCache {
    public final ViewHost host;

    public ViewCache(ViewHost host) {
        this.host = host;
    }
}
