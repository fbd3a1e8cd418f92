/*
 * Holds one constant; IO is the same context as CoroutineDispatchers.BACKGROUND.
 */
package com.android.launcher3;

/** The context for blocking reads. */
public final class BackgroundDispatchers {
    public static final CoroutineContext IO = CoroutineDispatchers.BACKGROUND;

    private BackgroundDispatchers() {
    }
}
