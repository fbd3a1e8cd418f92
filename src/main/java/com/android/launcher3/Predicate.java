/*
 * Callers must cast and unbox the returned Boolean themselves.
 */
package com.android.launcher3;

/** A test on one value, answering a boxed Boolean. */
public interface Predicate {
    Object isValid(Object value);
}
