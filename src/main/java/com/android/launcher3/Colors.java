/*
 * Wraps a packed colour long with value equality and hashing, and rebuilds packed colours channel
 * by channel from clamped float components.
 */
package com.android.launcher3;

/** A colour: sRGB ARGB in the high 32 bits of a long. */
public final class Colors {
    /** Transparent. */
    public static final long Default = 0L;
    public final long value;

    public Colors(long value) {
        this.value = value;
    }

    /**
     * A copy of colour c with new alpha, red, green and blue (0..1); mask bits 0 to 3 keep the
     * source's alpha, red, green and blue instead.
     */
    public static long colorOf(long c, float a, float r, float g, float b, int mask) {
        // The unsigned shift takes the high word. The low 32 bits of c are ignored, and the
        // result's low bits are always zero.
        int argb = (int) (c >>> 32);
        int out = 0;
        float[] given = {a, r, g, b};
        for (int i = 0; i < 4; i++) {
            // Channel i sits at shift 24, 16, 8 and 0 for alpha, red, green and blue.
            int shift = 24 - 8 * i;
            int channel = (argb >>> shift) & 0xFF;
            if ((mask & (1 << i)) == 0) {
                // Clamps, then rounds: 0.5 gives 0.5*255+0.5 = 128, negatives give 0, and anything
                // over 1 gives 255.
                channel = (int) (Math.max(0f, Math.min(1f, given[i])) * 255f + 0.5f);
            }
            out |= channel << shift;
        }
        return (long) out << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Colors && ((Colors) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
