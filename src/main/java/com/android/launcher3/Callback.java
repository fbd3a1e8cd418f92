package com.android.launcher3;

/** Called back by a dispatched entry. */
public interface Callback {
}
