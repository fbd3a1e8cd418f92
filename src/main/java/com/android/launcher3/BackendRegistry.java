/*
 * Creates transport backends by name when they are first asked for, and keeps each one for reuse.
 * `getBackend` asks the factory provider for a factory. It builds the backend from the shared
 * config's context, both clocks and the name, then caches it in the map.
 */
package com.android.launcher3;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final CctFactoryProvider factories;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig config) {
        this.factories = new CctFactoryProvider(context);
        this.backends = new HashMap();
        this.config = config;
    }

    public final TransportBackend getBackend(String name) {
        // Locks the whole check, create and store sequence, so two threads asking for the same
        // name cannot both build a backend.
        synchronized (this) {
            if (!this.backends.containsKey(name)) {
                CctBackendFactory factory = this.factories.getFactory(name);
                // A missing factory is not cached, so the lookup runs again on the next call.
                if (factory == null) {
                    return null;
                } else {
                    BackendConfig config = this.config;
                    TransportBackend backend = factory.create(new BackendContext(
                            config.applicationContext,
                            config.wallClock,
                            config.monotonicClock,
                            name));
                    this.backends.put(name, backend);
                    return backend;
                }
            } else {
                return (TransportBackend) this.backends.get(name);
            }
        }
    }
}
