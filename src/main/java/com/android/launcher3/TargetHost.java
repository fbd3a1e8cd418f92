/*
 * A mutable holder that pairs a deferred result with its token.
 */
package com.android.launcher3;

/** Holds the attached pending result and its token. */
public final class TargetHost {
    public ResultDeferred deferred;
    public long token;
}
