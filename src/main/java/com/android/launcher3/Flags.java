/*
 * Bit tests on int flags: hasBit(6, 4) is true and hasBit(6, 1) false; a multi-bit mask is true
 * when any of its bits is set.
 */
package com.android.launcher3;

public final class Flags {
    private Flags() {}

    public static boolean hasBit(int value, int bit) {
        return (value & bit) != 0;
    }
}
