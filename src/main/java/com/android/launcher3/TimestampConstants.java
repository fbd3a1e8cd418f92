/*
 * Holds the initial timestamp value, zero.
 */
package com.android.launcher3;

public final class TimestampConstants {
    public static final long INITIAL = 0L;
}
