/*
 * Packs float pairs into longs and derives pointer events from a Frame: the press edge and the
 * movement since the previous event.
 */
package com.android.launcher3;

public final class FrameUtil {
    private FrameUtil() {}

    /** Packs two floats into a long, x in the high bits (read back with Dimens). */
    public static long pack(float x, float y) {
        // The mask stops y's sign-extended int from filling the top 32 bits; without it, any y
        // with its sign bit set, such as -1f, would overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32)
                | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The pointer went down in this frame. */
    public static boolean changedToDown(Frame frame) {
        // True only on the frame where pressed flips from false to true; a pointer that stays held
        // returns false.
        return frame.pressed && !frame.previousPressed;
    }

    /** The packed position change; 0 when consumed unless {@code ignoreConsumed}. */
    public static long positionChange(Frame frame, boolean ignoreConsumed) {
        // A consumed frame reports no movement as 0L, which equals pack(0f, 0f) because the raw
        // bits of 0f are all zero.
        if (frame.isConsumed() && !ignoreConsumed) {
            return 0L;
        }
        return pack(Dimens.width(frame.position) - Dimens.width(frame.previousPosition),
                Dimens.height(frame.position) - Dimens.height(frame.previousPosition));
    }
}
