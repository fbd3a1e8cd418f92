/*
 * Adapter that makes invokeFrame the step body of a ContinuationImpl. invokeSuspend is final, so
 * subclasses override only invokeFrame.
 */
package com.android.launcher3;

/** A {@link ContinuationImpl} whose body is {@link #invokeFrame}. */
public abstract class CoroutineFrame extends ContinuationImpl implements ResumeTarget {
    public CoroutineFrame(ResumeTarget completion) {
        super(completion);
    }

    public abstract Object invokeFrame(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return invokeFrame(result);
    }
}
