/*
 * Small static helpers: one reads a view's measured width, and one composes box content in a
 * restartable group.
 */
package com.android.launcher3;

import android.view.View;

/** View and task helpers. */
public final class TaskRunner2 {
    private TaskRunner2() {
    }

    /** The measured width of the view, in pixels. */
    public static int measureWidth(View view) {
        // The value is 0 until the view has been through a measure pass.
        return view.getMeasuredWidth();
    }

    /** A box: composes content in its own restart group, which restarts through a {@link DeferredTask}. */
    public static void run(NodeInfo modifier, Payload alignment, boolean propagateMinSize, Continuation2 content,
            Scope scope, int changed) {
        scope.beginGroup(733328855);
        // The content is composed inside the group and receives the same changed flags.
        content.invoke(scope, changed);
        // The restart action keeps the modifier, alignment, min-size flag, content and flags, so a
        // restart can repeat the call.
        scope.endGroup().restartAction = new DeferredTask(modifier, alignment, propagateMinSize, content, changed);
    }
}
