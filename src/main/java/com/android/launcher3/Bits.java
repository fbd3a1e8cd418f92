/*
 * A helper for packed parameter flags.
 */
package com.android.launcher3;

public final class Bits {
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;

    /** Turns each "different" 3-bit parameter slot into "same", keeping static slots and bit 0. */
    public static int normalize(int flags) {
        // Example: normalize(4) moves the lone high bit down and gives 2, while normalize(6) keeps
        // both bits and stays 6.
        return (flags & ~(LOW | HIGH)) | (flags & LOW) | ((flags & HIGH) >> 1)
                | (((flags & LOW) << 1) & (flags & HIGH));
    }
}
