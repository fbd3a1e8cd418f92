package com.android.launcher3;

/** A menu's scroll state. */
public final class ScrollPosition {
}
