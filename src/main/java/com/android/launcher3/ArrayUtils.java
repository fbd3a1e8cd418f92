/*
 * Static array helpers; not instantiable.
 */
package com.android.launcher3;

/** Array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The first index holding an element equal to value, or -1. */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            // Null-safe comparison, so indexOf(arr, null) finds the first null slot; a null array
            // throws NullPointerException.
            if (ArgChecks.areEqual(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
