package com.android.launcher3;

/** The type an interaction layer keeps its alpha callback as; every Callback2 is one. */
public interface FingerprintEntry {
}
