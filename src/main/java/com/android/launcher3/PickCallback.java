package com.android.launcher3;

/** Told how a widget add that waited on a picked id ended. */
public interface PickCallback {
}
