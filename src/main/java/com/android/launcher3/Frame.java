/*
 * Carries one pointer's state for the current and the previous event, plus a consumed flag that
 * targets set. The position fields are pairs packed by FrameUtil.pack, and FrameUtil derives press
 * edges and movement from them.
 */
package com.android.launcher3;

/** One pointer's change: its id, packed position now and before, and pressed state now and before. */
public class Frame {
    public final long id;
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    /** Pointer type flags: 1 touch, 2 other. */
    public final int type;
    /**
     * The only mutable field; consume only ever sets it, so a consumed change stays consumed for
     * every later reader.
     */
    private boolean consumed;

    public Frame(long id, long position, long previousPosition, boolean pressed,
            boolean previousPressed, int type) {
        this.id = id;
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    /** Whether a target consumed the change. */
    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
