package com.android.launcher3;

/** The corner radius an operation settled on. */
public final class CornerRadius {
}
