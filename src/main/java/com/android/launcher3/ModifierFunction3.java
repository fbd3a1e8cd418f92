/*
 * Untyped three-argument callable; callers must cast each argument themselves.
 */
package com.android.launcher3;

/** A composed modifier factory, called as (modifier, Scope, Integer changed). */
public interface ModifierFunction3 {
    Object invoke(Object modifier, Object composer, Object changed);
}
