/*
 * Builds a LaunchScope tied to an androidx Lifecycle. One parent job supplies the coroutine
 * context, ON_DESTROY cancels that parent, and every job attached to the scope is cancelled along
 * with it.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** Scopes bound to a lifecycle. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** A main-thread scope whose jobs are cancelled when the lifecycle is destroyed. */
    public static LaunchScope lifecycleScopeOwner(Lifecycle lifecycle) {
        JobCoroutine parent = new StandaloneJobCoroutine(CoroutineDispatchers.INSTANCE, true, 1);
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            // Other lifecycle events are ignored, and only destruction ends the parent.
            if (event == Lifecycle.Event.ON_DESTROY) parent.cancel();
        });
        return new LaunchScope() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return parent.context;
            }

            @Override
            public void attach(JobCoroutine job) {
                // Registers the child's cancel on the parent, so destroying the lifecycle reaches
                // every attached job.
                parent.invokeOnCancel(job::cancel);
            }
        };
    }
}
