/*
 * Emits an Entry into a composition scope inside its own restart group. The steps run in a fixed
 * order: the group is opened, the entry is emitted, and the group is closed. The restart action is
 * then attached to the group that endGroup returns.
 */
package com.android.launcher3;

public final class TaskDispatcher {
    /** An emitted entry with its callback and listener. */
    public static final class Entry {
        /**
         * The four fields hold the emitted arguments unchanged.
         */
        public final boolean exclusive;
        public final Callback callback;
        public final NodeInfo modifier;
        public final Listener listener;

        Entry(boolean exclusive, Callback callback, NodeInfo modifier, Listener listener) {
            this.exclusive = exclusive;
            this.callback = callback;
            this.modifier = modifier;
            this.listener = listener;
        }
    }

    /** Emits an entry in its own restart group, which restarts through a {@link DeferredTask}. */
    public static void dispatch(boolean exclusive, Callback callback, NodeInfo modifier, Listener listener,
            Scope scope, int changed) {
        scope.beginGroup(-1772206045);
        scope.emit(new Entry(exclusive, callback, modifier, listener));
        // The DeferredTask captures the same four arguments and the changed flags, so a restart
        // can repeat this call as it was.
        scope.endGroup().restartAction = new DeferredTask(exclusive, callback, modifier, listener, changed);
    }
}
