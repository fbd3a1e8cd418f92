/*
 * An ArrayList of untyped entries; the sized constructor only presizes, and the list starts empty.
 */
package com.android.launcher3;

import java.util.ArrayList;

/** A list of pointer frames. */
public class Connection extends ArrayList<Object> {
    public Connection() {}

    public Connection(int capacity) {
        super(capacity);
    }
}
