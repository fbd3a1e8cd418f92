/*
 * A null argument means the operation ended without an exception.
 */
package com.android.launcher3;

/** Told when an operation ends, with its exception or null when it ended without one. */
public interface ExceptionListener {
    void onException(Exception e);
}
