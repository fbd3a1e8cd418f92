package com.android.launcher3;

/** A marker type; every Callback2 is one. */
public interface FingerprintEntry {
}
