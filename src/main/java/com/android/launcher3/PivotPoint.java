package com.android.launcher3;

/** A scale pivot: two float fractions, x in the high 32 bits. */
public final class PivotPoint {
    /** The centre. */
    public static final long DEFAULT = pack(0.5f, 0.5f);
    public final long packed;

    public PivotPoint(long packed) {
        this.packed = packed;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PivotPoint && ((PivotPoint) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
