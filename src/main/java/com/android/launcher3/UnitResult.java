package com.android.launcher3;

/** The single "no value" result of a callback that returns nothing. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
