package com.android.launcher3;

/** A border stroke. */
public final class BorderLine {
}
