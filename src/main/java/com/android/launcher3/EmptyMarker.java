package com.android.launcher3;

/** Marks a slot that was never written. */
public class EmptyMarker {
}
