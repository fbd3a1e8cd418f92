/*
 * Has a single abstract method, so a one-argument lambda can implement it.
 */
package com.android.launcher3;

/** A one-argument callback returning a result. */
public interface FloatConsumer {
    Object invoke(Object value);
}
