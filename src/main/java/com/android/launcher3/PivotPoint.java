/*
 * Packed pivot wrapper; each 32-bit half of DEFAULT holds 0x3F000000, the float bits of 0.5f.
 */
package com.android.launcher3;

/** A scale pivot: two float fractions, x in the high 32 bits. */
public final class PivotPoint {
    /** The centre, (0.5, 0.5). */
    public static final long DEFAULT = 0x3F0000003F000000L;
    public final long packed;

    public PivotPoint(long packed) {
        this.packed = packed;
    }
}
