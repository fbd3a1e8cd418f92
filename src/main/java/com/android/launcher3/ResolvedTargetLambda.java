/*
 * Finds the deferred result of the owner's resolved shortcut target and attaches it to the owner's
 * target host under the stored token. When no deferred is found, it builds one from the fallback
 * provider instead.
 */
package com.android.launcher3;

public final class ResolvedTargetLambda extends LambdaBase implements Callback2 {
    public ResolvedTargetLambda(TargetOwner owner, FallbackProvider fallback, long token) {
        super(0);
        this.owner = owner;
        this.fallback = fallback;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        ResultDeferred deferred = null;
        TargetOwner owner = this.owner;
        // When owner.enabled is active, the already-resolved target is read directly; otherwise
        // the resolver's resolve() is called to produce one.
        if (ThemeChecks.isActive(owner.enabled)) {
            ShortcutTarget resolved = owner.getTargets().resolved;
            if (resolved != null) {
                deferred = resolved.deferred;
            }
        } else {
            ShortcutResolver shortcutResolver = owner.getTargets().resolved;
            if (shortcutResolver != null) {
                ShortcutTarget resolved = shortcutResolver.resolve();
                if (resolved != null) {
                    deferred = resolved.deferred;
                }
            }
        }

        if (deferred == null) {
            // The fallback must be a DefaultFallbackProvider, or this cast throws.
            DefaultFallbackProvider defaultFallback = (DefaultFallbackProvider) this.fallback;
            deferred = new ResultDeferred(1, defaultFallback);
        }
        final TargetHost targetHost = owner.getTargets().getHost();
        // The host is required even on the fallback path, since attach needs it.
        ArgChecks.checkNotNull(targetHost);
        ResultDeferred.attach(deferred, targetHost, this.token);
        return UnitResult.INSTANCE;
    }

    public final TargetOwner owner;
    public final FallbackProvider fallback;
    public final long token;
}
