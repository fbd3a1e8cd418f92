/*
 * Holds the AddEventB whose focus this event marks as lost.
 */
package com.android.launcher3;

/** Focus lost. */
public class RemoveEventB implements Event {
    public final AddEventB origin;

    public RemoveEventB(AddEventB origin) {
        this.origin = origin;
    }
}
