/*
 * Reads the two floats back out of a packed size long by treating each 32-bit half as float bits.
 */
package com.android.launcher3;

/** A size packed into a long: the width's float bits high, the height's low. */
public final class Dimens {
    private Dimens() {}

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float height(long packed) {
        // The int cast keeps only the low 32 bits.
        return Float.intBitsToFloat((int) packed);
    }
}
