/*
 * One handle per group, created by the first non-skipped Scope.endGroup() and kept across passes.
 */
package com.android.launcher3;

/** A restart group's handle; {@link Scope#recompose()} runs its action when the group is invalid. */
public final class RestartHandle {
    public BiInvoker restartAction;
}
