package com.android.launcher3;

/** Argument and value checks. */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws a NullPointerException naming the value when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    /** Null-safe equality. */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Another name of {@link #checkNotNull(Object, String)}. */
    public static void captureStack(Object value, String name) {
        checkNotNull(value, name);
    }

    /** Another name of {@link #isEqual(Object, Object)}. */
    public static boolean same(Object a, Object b) {
        return isEqual(a, b);
    }
}
