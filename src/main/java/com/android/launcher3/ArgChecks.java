/*
 * Static helpers for null checks, equality and small numeric tasks; several methods are aliases
 * that forward to one implementation, so their behaviour cannot drift apart.
 */
package com.android.launcher3;

/** Argument and value checks. */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws a NullPointerException naming the value when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    public static void checkNotNull(Object value) {
        // Unlike the named overload, the exception here carries no message.
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Another name of {@link #checkNotNullParameter(Object, String)}. */
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Null-safe equality. */
    public static boolean isEqual(Object a, Object b) {
        // Uses a's equals, so an asymmetric equals makes the result depend on argument order.
        return a == null ? b == null : a.equals(b);
    }

    /** (1 - t) * a + t * b. */
    public static float lerp(float a, float b, float t) {
        // Example: lerp(2, 6, 0.5f) is 4; t outside 0 to 1 extrapolates, so t = 2 gives 10.
        return (1 - t) * a + t * b;
    }

    /** x in the high 32 bits, y in the low 32 bits. */
    public static long packXY(int x, int y) {
        // Masking y stops its sign bits spilling into x: packXY(1, -1) is 0x00000001FFFFFFFF.
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    /** Another name of {@link #isEqual(Object, Object)}. */
    public static boolean same(Object a, Object b) {
        return isEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullResult(Object value, String expression) {
        if (value == null) {
            // checkNotNullResult(null, "x") throws with the message "x must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Another name of {@link #isEqual(Object, Object)}. */
    public static boolean areEqual(Object a, Object b) {
        return isEqual(a, b);
    }

    /** Null-safe and ignoring case: a network country "us" equals Locale.US's "US". */
    public static boolean equalsIgnoreCase(Object a, Object b) {
        // A non-null a with a null b is false; objects of different types compare by their
        // toString text.
        return a == null ? b == null : b != null && a.toString().equalsIgnoreCase(b.toString());
    }

    /** The given context, else the scope's. */
    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return context != null ? context : scope.getCoroutineContext();
    }
}
