package com.android.launcher3;

/** DEFAULT and ATOMIC dispatch the block, LAZY defers it, UNDISPATCHED runs it on the caller. */
public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
