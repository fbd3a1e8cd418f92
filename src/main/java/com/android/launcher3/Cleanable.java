/*
 * A single-method interface, so a lambda can serve as the cleanup.
 */
package com.android.launcher3;

/** Clears what it has set up. */
public interface Cleanable {
    void clean();
}
