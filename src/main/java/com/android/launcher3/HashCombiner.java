package com.android.launcher3;

/** The float step of {@link HashUtils}. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineFloat(float value, int hash, int mult) {
        return HashUtils.combineFloat(value, hash, mult);
    }
}
