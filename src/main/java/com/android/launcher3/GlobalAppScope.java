/*
 * A singleton scope: getCoroutineContext always returns CoroutineDispatchers.BACKGROUND, and the
 * private constructor keeps INSTANCE the only instance.
 */
package com.android.launcher3;

/** The scope of work that lives as long as the app. */
public final class GlobalAppScope implements CoroutineScope {
    public static final GlobalAppScope INSTANCE = new GlobalAppScope();

    private GlobalAppScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return CoroutineDispatchers.BACKGROUND;
    }
}
