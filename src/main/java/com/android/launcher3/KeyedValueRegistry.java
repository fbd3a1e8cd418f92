package com.android.launcher3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A registry of keyed resolvers, backed by a map of initial values. */
public final class KeyedValueRegistry implements Registry {

  public final BaseLambda validator;
  public final LinkedHashMap initialValues;
  public final LinkedHashMap registrations;

  /**
   * Constructs a registry instance.
   *
   * @param values The optional initial values of this registry.
   * @param validator Determines if a value can be held by this registry.
   */
  public KeyedValueRegistry(Map values, Predicate validator) {
    this.validator = (BaseLambda) validator;
    initialValues = (values != null) ? MapCopies.copyOf(values) : new LinkedHashMap<>();
    registrations = new LinkedHashMap<>();
  }

  /**
   * Registers {@code resolver} under {@code key}.
   *
   * @param key The key of the registration; must not be empty or blank.
   * @param resolver The resolver callback that returns a value when called.
   * @return An instance of {@link Registration} for this key and resolver.
   */
  @Override
  public final Registration register(String key, Resolver resolver) {
    // A null key throws NullPointerException here. An empty or all-whitespace key never enters the
    // branch below and reaches the throw.
    final var length = key.length();
    for (int i = 0; i < length; i++) {
      if (!CharChecks.isWhitespace(key.charAt(i))) {
        final LinkedHashMap registrations = this.registrations;
        // Resolvers under one key accumulate in registration order. Registering the same resolver
        // twice adds it twice.
        Object resolvers = registrations.get(key);
        if (resolvers == null) {
          resolvers = new ArrayList<>();
          registrations.put(key, resolvers);
        }
        ((List) resolvers).add(resolver);
        return new Registration(this, key, resolver);
      }
    }
    throw new IllegalArgumentException("Registered key is empty or blank");
  }

  /**
   * Resolves all registered values on top of the initial values. A key with a single resolver
   * maps to a one-element list, and is skipped when that resolver returns {@code null}.
   */
  public final Map resolveAll() {
    // Works on a copy, so initialValues is left untouched. A registered key replaces any initial
    // entry with the same key.
    final Map resolved = MapCopies.copyOf(initialValues);
    for (final Map.Entry entry : (Set<Map.Entry>) registrations.entrySet()) {
      final var key = (String) entry.getKey();
      final var resolvers = (List) entry.getValue();
      // With one resolver, a null result leaves any initial value for the key in place. With
      // several, nulls are kept, so the list has one slot per resolver. For example, results a,
      // null, b give [a, null, b].
      if (resolvers.size() == 1) {
        final var value = ((Resolver) resolvers.get(0)).resolve();
        if (value != null) {
          if (!isValid(value)) {
            throw new IllegalStateException(ErrorMessages.invalidValueMessage(value));
          }
          resolved.put(key, ListFactory.listOf(value));
        }
        continue;
      }
      final var size = resolvers.size();
      final List resolvedValues = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        final var value = ((Resolver) resolvers.get(i)).resolve();
        if (value != null && !isValid(value)) {
          throw new IllegalStateException(ErrorMessages.invalidValueMessage(value));
        }
        resolvedValues.add(value);
      }
      resolved.put(key, resolvedValues);
    }
    return resolved;
  }

  /** Checks if the {@code value} type is valid with this registry. */
  @Override
  public final boolean isValid(Object value) {
    // The result is unboxed, so a null result from the predicate throws NullPointerException.
    return (Boolean) ((Predicate) validator).isValid(value);
  }

  /**
   * Returns the first initial value registered with {@code key} and removes it, keeping any
   * remaining values for later calls. Returns {@code null} if no value exists.
   */
  @Override
  public final Object takeFirst(String key) {
    final Map initialValues = this.initialValues;
    // The stored value must be a List, or the cast throws. A missing key and an empty list both
    // return null.
    final var values = (List) initialValues.remove(key);
    if (values == null || values.isEmpty()) {
      return null;
    }
    if (values.size() > 1) {
      // For example, [a, b, c] returns a and stores [b, c] as a subList view of the removed list.
      initialValues.put(key, values.subList(1, values.size()));
    }
    return values.get(0);
  }
}
