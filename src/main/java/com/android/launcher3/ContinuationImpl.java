/*
 * Runs one step of a suspend call and forwards the outcome to the next continuation, unless the
 * step suspended again.
 */
package com.android.launcher3;

/**
 * A suspend call's frame. Resuming runs {@link #invokeSuspend}; unless that suspends again, its
 * outcome goes on to {@link #completion}.
 */
public abstract class ContinuationImpl implements Continuation {
    /** Returned by a call that suspended; it goes on when its frame is resumed. */
    public static final Object SUSPENDED = new Object();

    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            // Any throwable, Errors included, is wrapped as a failure result and forwarded instead
            // of escaping resumeWith.
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            outcome = ResultChecks.failure(t);
        }
        // Compared by identity with the sentinel. When the step suspends, completion is reached
        // only through a later resumeWith on this frame.
        if (outcome != SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
