/*
 * Contract for registering resolvers by key, validating values and taking the restored value for a
 * key.
 */
package com.android.launcher3;

/** Keyed values: restored initial values plus resolvers registered per key. */
public interface Registry {
    Registration register(String key, Resolver resolver);

    boolean isValid(Object value);

    Object takeFirst(String key);
}
