/*
 * Single-method contract for objects that free the resources they hold.
 */
package com.android.launcher3;

/** Frees what it holds. */
public interface Releasable {
    void release();
}
