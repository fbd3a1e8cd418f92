/*
 * Folds a colour into a running hash via ColorValues.hash; overflow in the add and the multiply
 * wraps silently.
 */
package com.android.launcher3;

/** One step of a field-by-field hash fold: (hash + hash(field)) * mult. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int mult, long color) {
        return (hash + ColorValues.hash(color)) * mult;
    }
}
