/*
 * Ends a drag by cancelling it, pointing back to its AddEventC start.
 */
package com.android.launcher3;

/** The drag was cancelled. */
public class RemoveEventD implements Event {
    public final AddEventC origin;

    public RemoveEventD(AddEventC origin) {
        this.origin = origin;
    }
}
