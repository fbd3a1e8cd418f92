/*
 * A JobCoroutine subclass whose constructor takes a block but passes only the context on.
 */
package com.android.launcher3;

/** A job started with CoroutineStart.LAZY: its block waits. */
public final class LazyJobCoroutine extends JobCoroutine {
    public LazyJobCoroutine(CoroutineContext context, CoroutineBlock block) {
        super(context);
    }
}
