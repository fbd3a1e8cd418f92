package com.android.launcher3;

/** {@link BiInvoker} under another name: a function of two arguments. */
public interface BinaryFunction extends BiInvoker {
}
