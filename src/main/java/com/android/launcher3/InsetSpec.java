package com.android.launcher3;

/** Padding around content. */
public interface InsetSpec {
}
