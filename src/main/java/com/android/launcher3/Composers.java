/*
 * Holds the EmptyValue instance that EmptySlot.MARKER also refers to.
 */
package com.android.launcher3;

public final class Composers {
    /** The one value of an unwritten slot. */
    public static final EmptyValue Empty = new EmptyValue();
}
