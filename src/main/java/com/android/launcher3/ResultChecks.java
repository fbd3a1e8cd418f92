/*
 * A continuation result is either the value itself or a Failure wrapper, and throwOnFailure
 * unwraps it by rethrowing the wrapped Throwable.
 */
package com.android.launcher3;

/** Results handed to a {@link Continuation}: a plain value, or a {@link Failure}. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** A failed result, wrapping what was thrown. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /**
     * Returned as an Object so it can travel through the same result channel as plain values.
     */
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    /** Throws the wrapped exception when {@code result} is a failure. */
    public static void throwOnFailure(Object result) {
        // Any other result, null included, returns without effect.
        if (result instanceof Failure) {
            ResultChecks.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so even a checked exception is rethrown
     * without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
