package com.android.launcher3;

/** Listens to a dispatched entry. */
public interface Listener {
}
