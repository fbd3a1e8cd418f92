package com.android.launcher3;

/** A value that completes a CompletableResult. */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
