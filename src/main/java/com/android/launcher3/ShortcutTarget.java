/*
 * A ShortcutResolver that resolves to itself and holds the ResultDeferred given to it. The field
 * is public and can be replaced.
 */
package com.android.launcher3;

/** A shortcut target and its pending result. */
public final class ShortcutTarget implements ShortcutResolver {
    public ResultDeferred deferred;

    public ShortcutTarget(ResultDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public ShortcutTarget resolve() {
        return this;
    }
}
