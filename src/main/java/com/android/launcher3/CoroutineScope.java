/*
 * Exposes the context in which its launched blocks are dispatched.
 */
package com.android.launcher3;

/** Something that launches blocks in its context. */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
