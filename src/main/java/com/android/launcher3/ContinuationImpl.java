package com.android.launcher3;

/**
 * A suspend call's frame. Resuming runs {@link #invokeSuspend}; unless that suspends again, its
 * outcome goes on to {@link #completion}, looping over frames instead of recursing.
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
        ContinuationImpl frame = this;
        while (true) {
            Object outcome;
            try {
                outcome = frame.invokeSuspend(result);
            } catch (Throwable t) {
                outcome = ResultChecks.failure(t);
            }
            if (outcome == SUSPENDED) {
                return;
            }
            if (frame.completion instanceof ContinuationImpl) {
                frame = (ContinuationImpl) frame.completion;
                result = outcome;
            } else {
                frame.completion.resumeWith(outcome);
                return;
            }
        }
    }
}
