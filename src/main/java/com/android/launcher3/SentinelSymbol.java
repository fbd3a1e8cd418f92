package com.android.launcher3;

/** A marker value, such as "nothing emitted yet". */
public final class SentinelSymbol {
    public final String name;

    public SentinelSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
