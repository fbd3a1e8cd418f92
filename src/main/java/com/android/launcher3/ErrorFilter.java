/*
 * Recognises one known socket-close AssertionError, and schedules composition effects on the main
 * looper.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** Tells platform errors that are known to be harmless from real ones. */
public final class ErrorFilter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ErrorFilter() {
    }

    /**
     * A socket close on some devices fails with an AssertionError about getsockname, caused by
     * the errno exception.
     */
    public static boolean isIgnorable(AssertionError e) {
        String message = e.getMessage();
        // All three must hold: a cause, a message and the substring. An AssertionError without a
        // cause is never ignorable.
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /** Runs the effect on the main thread after the pass, the first time and whenever key changes. */
    public static void installEffect(Scope scope, EffectHandle effect, Object key) {
        scope.startGroup(1179185413);
        // Both the first pass and any change of key post the effect. Posting queues it behind the
        // current main-thread work instead of running it inside the pass.
        if (scope.isValueChanged(key)) {
            // The effect receives null for both scope and continuation.
            MAIN.post(() -> effect.invoke(null, null));
        }
        scope.endGroup(false);
    }
}
