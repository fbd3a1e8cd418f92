/*
 * Mutable per-call state held in public fields and updated through finish.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.LinkedHashSet;

/** The call an exchange belongs to: it learns when the exchange's response is done. */
public class CallTracker {
    /** The call was cancelled, so a cancelled stream (code 9) is not the connection's fault. */
    public boolean canceled;
    /** The routes that failed, for the next connection attempt to avoid. */
    public Object failedRoutes = new LinkedHashSet<Object>();
    public boolean responseDone;

    /** Records that the response side is done; returns {@code e}. */
    public IOException finish(ConnectionCall ex, boolean responseDone, boolean requestDone,
            IOException e) {
        // OR-ing makes the flag sticky, so a later false leaves a true in place; returning e lets
        // callers write throw finish(...).
        this.responseDone |= responseDone;
        return e;
    }
}
