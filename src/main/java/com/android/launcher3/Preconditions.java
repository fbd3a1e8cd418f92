/*
 * Static checks plus a scope factory; all methods are stateless.
 */
package com.android.launcher3;

/** Argument and result checks. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Same as {@link ResultChecks#throwOnFailure}. */
    public static void checkResult(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** Throws a NullPointerException naming {@code param} when {@code value} is null. */
    public static void checkNotNull(Object value, String param) {
        if (value == null) {
            // Example: checkNotNull(null, "scope") throws with a message ending in "scope".
            throw new NullPointerException("Parameter specified as non-null is null: " + param);
        }
    }

    /** A scope launching in the given context. */
    public static CoroutineScope createScope(CoroutineContext context) {
        // The scope returns the given context every time it is asked.
        return () -> context;
    }
}
