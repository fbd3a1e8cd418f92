/*
 * Provides one shared instance, reachable as INSTANCE or VALUE. Results can therefore be compared
 * by identity, and the private constructor stops any other instance from being made.
 */
package com.android.launcher3;

/** The single "no value" result that finished lambdas and suspend calls return. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult VALUE = INSTANCE;

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
