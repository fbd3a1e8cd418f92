/*
 * Creates two separate observable values, both seeded with the same initial Boolean under the
 * default equality policy. current and target therefore start equal and then change independently.
 */
package com.android.launcher3;

/** A visibility transition: where it is and where it goes. */
public final class VisibilityState {
    public final ObservableValue current;
    public final ObservableValue target;

    public VisibilityState(Boolean initial) {
        current = (ObservableValue) StateFactory.create(initial, EqualityPolicies.DEFAULT);
        target = (ObservableValue) StateFactory.create(initial, EqualityPolicies.DEFAULT);
    }
}
