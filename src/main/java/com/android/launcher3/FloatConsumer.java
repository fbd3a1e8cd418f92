package com.android.launcher3;

/** A function of one argument. */
public interface FloatConsumer {
    Object invoke(Object value);
}
