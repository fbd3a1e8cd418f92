/*
 * Declares one untyped call that maps an Object to an Object, with no type checks.
 */
package com.android.launcher3;

/** A function of one argument. */
public interface UnaryFunction {
    Object invoke(Object arg);
}
