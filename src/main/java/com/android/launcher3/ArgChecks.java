package com.android.launcher3;

public final class ArgChecks {
    private ArgChecks() {}

    /** Throws a NullPointerException naming the parameter when the value is null. */
    public static void captureStack(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Null-safe equality. */
    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
