/*
 * The three start modes a launch chooses from, in declaration order.
 */
package com.android.launcher3;

/** DEFAULT dispatches the block, LAZY defers it, UNDISPATCHED runs it on the caller. */
public enum CoroutineStart {
    DEFAULT,
    LAZY,
    UNDISPATCHED
}
