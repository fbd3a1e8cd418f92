/*
 * Immutable bundle of the inputs shared by every transport backend: the application context and
 * two clocks held as LongSuppliers, so callers read a fresh value each time rather than one
 * captured at construction.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.function.LongSupplier;

/** What every transport backend is created with: the app context and its two clocks. */
public final class BackendConfig {
    public final Context applicationContext;
    public final LongSupplier wallClock;
    public final LongSupplier monotonicClock;

    public BackendConfig(Context applicationContext, LongSupplier wallClock,
                         LongSupplier monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
