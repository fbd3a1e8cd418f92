package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class ErrorFilter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the effect on the main thread after the pass, the first time and whenever key changes. */
    public static void installEffect(Scope scope, EffectHandle effect, Object key) {
        scope.startGroup(1179185413);
        if (scope.isValueChanged(key)) {
            MAIN.post(() -> effect.invoke(null, null));
        }
        scope.endGroup(false);
    }
}
