package com.android.launcher3;

/** A shape that backgrounds and borders follow. */
public interface OutlineShape {
}
