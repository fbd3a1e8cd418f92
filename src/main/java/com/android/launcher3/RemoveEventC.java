/*
 * Holds the AddEventC whose drag this event marks as finished.
 */
package com.android.launcher3;

/** The drag ended. */
public class RemoveEventC implements Event {
    public final AddEventC origin;

    public RemoveEventC(AddEventC origin) {
        this.origin = origin;
    }
}
