/*
 * Decides the thread or queue on which a dispatched block runs.
 */
package com.android.launcher3;

/** Where launched blocks run. */
public interface CoroutineContext {
    void dispatch(Runnable block);
}
