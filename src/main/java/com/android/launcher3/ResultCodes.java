/*
 * Packs two dispatch outcomes into one int bit mask.
 */
package com.android.launcher3;

public final class ResultCodes {
    private ResultCodes() {}

    /** Bit 0: a target received a frame; bit 1: a target consumed a movement. */
    public static int combine(boolean dispatched, boolean movedConsumed) {
        // For example, combine(true, true) is 3 and combine(false, true) is 2.
        return (dispatched ? 1 : 0) | (movedConsumed ? 2 : 0);
    }
}
