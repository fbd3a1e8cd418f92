/*
 * Immutable record of one backend's binding: the same context and clocks as BackendConfig plus the
 * backend's name.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.function.LongSupplier;

/** The context, clocks and name one transport backend is bound to. */
public final class BackendContext {
    public final Context applicationContext;
    public final LongSupplier wallClock;
    public final LongSupplier monotonicClock;
    public final String name;

    public BackendContext(Context applicationContext, LongSupplier wallClock,
                          LongSupplier monotonicClock, String name) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        // The name is stored as given; nothing here checks it for null or emptiness.
        this.name = name;
    }
}
