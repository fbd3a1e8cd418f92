/*
 * Compares two longs by delegating to PackedValue, which tests plain equality.
 */
package com.android.launcher3;

public class LongHolder {
    public static boolean isEqual(long a, long b) {
        return PackedValue.isEqual(a, b);
    }
}
