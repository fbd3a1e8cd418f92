/*
 * Delegates to Preconditions.checkNotNull, which throws a NullPointerException that names the
 * parameter.
 */
package com.android.launcher3;

/** Parameter null checks. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String param) {
        Preconditions.checkNotNull(value, param);
    }
}
