package com.android.launcher3;

/** Scope and argument helpers. */
public final class Preconditions {
    private Preconditions() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return () -> context;
    }
}
