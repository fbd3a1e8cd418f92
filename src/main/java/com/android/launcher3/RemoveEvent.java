/*
 * Holds the AddEvent whose hover this event marks as ended.
 */
package com.android.launcher3;

/** The hover ended. */
public class RemoveEvent implements Event {
    public final AddEvent origin;

    public RemoveEvent(AddEvent origin) {
        this.origin = origin;
    }
}
