/*
 * A single untyped method, so lambdas and method references can implement it.
 */
package com.android.launcher3;

/** A function of two arguments; restart actions get (Scope, Integer changed). */
public interface BiInvoker {
    Object invoke(Object first, Object second);
}
