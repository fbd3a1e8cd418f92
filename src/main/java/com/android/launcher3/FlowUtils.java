/*
 * Holds one shared zero-length stack trace array, so no empty array is allocated per exception.
 */
package com.android.launcher3;

/** Shared values of the flow helpers. */
public final class FlowUtils {
    /** Given to exceptions that are thrown for control flow and need no stack trace. */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    private FlowUtils() {
    }
}
