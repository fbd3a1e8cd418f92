/*
 * Single method that releases whatever work the implementer holds.
 */
package com.android.launcher3;

/** Stops and lets go of its work. */
public interface Disposable {
    void dispose();
}
