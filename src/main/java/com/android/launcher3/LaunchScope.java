package com.android.launcher3;

/** A scope that launched blocks belong to. */
public interface LaunchScope extends CoroutineScope {
}
