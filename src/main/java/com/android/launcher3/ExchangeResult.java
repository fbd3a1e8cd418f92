/*
 * Pairs an event's frames with whether the store held no pointers before it. frames is typed
 * Object, but the constructor only accepts a Connection.
 */
package com.android.launcher3;

/** The frames one input event turned into. */
public class ExchangeResult {
    /** A Connection of Frames. */
    public final Object frames;
    /** No pointer state came before it, so no movement counts as consumed. */
    public final boolean fresh;

    public ExchangeResult(Connection frames, boolean fresh) {
        this.frames = frames;
        this.fresh = fresh;
    }
}
