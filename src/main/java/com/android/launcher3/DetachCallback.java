package com.android.launcher3;

/** A one-shot action run with null when its view is detached. */
public interface DetachCallback extends UnaryFunction {
}
