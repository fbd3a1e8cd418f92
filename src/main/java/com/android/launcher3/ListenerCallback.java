/*
 * A volatile holder, so a state set on one thread is seen by others; it is null until first set.
 */
package com.android.launcher3;

/** Holds the current notification access state. */
public final class ListenerCallback {
    private volatile ListenerState value;

    public ListenerState getValue() {
        return value;
    }

    public void setValue(ListenerState value) {
        this.value = value;
    }
}
