package com.android.launcher3;

/** One pointer's change: its id, packed position now and before, and pressed state now and before. */
public class Frame {
    public final long key;
    public final long payload;
    public final long previous;
    /** Pressed now. */
    public final boolean closed;
    /** Pressed before. */
    public final boolean canceled;
    /** Pointer type flags: 1 touch, 2 other. */
    public final int priority;
    private boolean consumed;

    public Frame(long key, long payload, long previous, boolean closed, boolean canceled,
            int priority) {
        this.key = key;
        this.payload = payload;
        this.previous = previous;
        this.closed = closed;
        this.canceled = canceled;
        this.priority = priority;
    }

    /** Whether a target consumed the change. */
    public boolean isPending() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
