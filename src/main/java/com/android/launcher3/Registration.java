/*
 * Handle returned for one registration; it keeps the registry, key and resolver so that unregister
 * can find the right list in registry.registrations.
 */
package com.android.launcher3;

import java.util.List;

/** One resolver registered under a key; {@link #unregister} takes it out again. */
public final class Registration {
    private final KeyedValueRegistry registry;
    private final String key;
    private final Resolver resolver;

    public Registration(KeyedValueRegistry registry, String key, Resolver resolver) {
        this.registry = registry;
        this.key = key;
        this.resolver = resolver;
    }

    /** Drops the resolver, and the key once no resolver is left under it. */
    public void unregister() {
        List resolvers = (List) registry.registrations.get(key);
        // List.remove drops one equal occurrence. The key goes only if that removal happened and
        // left the list empty; a missing list does nothing.
        if (resolvers != null && resolvers.remove(resolver) && resolvers.isEmpty()) {
            registry.registrations.remove(key);
        }
    }
}
