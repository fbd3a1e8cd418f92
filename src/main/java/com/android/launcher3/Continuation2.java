/*
 * Two-argument call shape for composable content, with both arguments untyped.
 */
package com.android.launcher3;

/** Composable content, called as (Scope, Integer changed). */
public interface Continuation2 {
    Object invoke(Object composer, Object changed);
}
