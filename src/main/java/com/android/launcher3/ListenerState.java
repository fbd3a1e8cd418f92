/*
 * Fixed set of three access states with no fields or behaviour of its own.
 */
package com.android.launcher3;

/** Notification access: granted, not granted, or the system switch off. */
public enum ListenerState {
    ON,
    NOT_LISTENED,
    SYSTEM_DISABLED
}
