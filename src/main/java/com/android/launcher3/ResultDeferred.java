/*
 * Pairs a pending result with its fallback provider and records that result, with a token, on a
 * TargetHost.
 */
package com.android.launcher3;

/** A pending result, fed by its fallback provider. */
public final class ResultDeferred {
    public final DefaultFallbackProvider provider;

    public ResultDeferred(int mode, DefaultFallbackProvider provider) {
        this.provider = provider;
    }

    /** Records the result and its token on the host. */
    public static void attach(ResultDeferred deferred, TargetHost host, long token) {
        // Overwrites any earlier deferred and token on the host, so the last attach wins.
        host.deferred = deferred;
        host.token = token;
    }
}
