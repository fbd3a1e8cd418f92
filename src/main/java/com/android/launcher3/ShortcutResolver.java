/*
 * Produces a ShortcutTarget on request, and ShortcutTarget itself implements it.
 */
package com.android.launcher3;

public interface ShortcutResolver {
    ShortcutTarget resolve();
}
