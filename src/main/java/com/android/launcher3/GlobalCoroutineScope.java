/*
 * Exposes the same GlobalAppScope.INSTANCE object, typed as CoroutineScope, under another class.
 */
package com.android.launcher3;

/** Another name of GlobalAppScope. */
public final class GlobalCoroutineScope {
    public static final CoroutineScope INSTANCE = GlobalAppScope.INSTANCE;

    private GlobalCoroutineScope() {
    }
}
