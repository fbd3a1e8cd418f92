/*
 * Produces a key's current value each time it is asked.
 */
package com.android.launcher3;

/** Supplies the current value for a registered key. */
public interface Resolver {
    Object resolve();
}
