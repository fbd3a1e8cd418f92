/*
 * A job coroutine built from its context alone; the active flag and flags are ignored.
 */
package com.android.launcher3;

/** A job started at once. */
public final class StandaloneJobCoroutine extends JobCoroutine {
    public StandaloneJobCoroutine(CoroutineContext context, boolean active, int flags) {
        super(context);
    }
}
