package com.android.launcher3;

/** Tells platform errors that are known to be harmless from real ones. */
public final class ErrorFilter {
    private ErrorFilter() {
    }

    /** A socket close on some devices fails with an AssertionError about getsockname. */
    public static boolean isIgnorable(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() == null && message != null && message.contains("getsockname failed");
    }
}
