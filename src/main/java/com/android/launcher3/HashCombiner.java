/*
 * One float step of a hash fold; int overflow wraps, and floatToIntBits maps every NaN to a single
 * value.
 */
package com.android.launcher3;

/** The float step of a field-by-field hash fold: (hash + floatToIntBits(value)) * mult. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineFloat(float value, int hash, int mult) {
        return (hash + Float.floatToIntBits(value)) * mult;
    }
}
