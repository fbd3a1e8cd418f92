package com.android.launcher3;

/** A value packed in a long. */
public final class LongHolder {
}
