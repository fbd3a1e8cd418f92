package com.android.launcher3;

/** A value that completes a CompletableResult. */
public final class ResultValue {
}
