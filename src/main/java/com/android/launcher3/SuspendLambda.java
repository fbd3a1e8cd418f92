/*
 * Holds the state of a suspend call while it is paused. When resumed, it re-enters
 * SuspendFunctions.invoke and passes itself as the continuation.
 */
package com.android.launcher3;

public final class SuspendLambda extends ContinuationImpl {
    public float scale;
    public Job job;
    public Object resultValue;
    public int labelState;
    public CoroutineScopeRef owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit set next leaves every other bit of labelState unchanged.
        this.resultValue = result;
        // Mark the call as resumed before re-entering the suspend function.
        this.labelState |= Integer.MIN_VALUE;
        return SuspendFunctions.invoke(null, 0.0F, null, null, null, this);
    }

    public SuspendLambda(Continuation d) {
        super(d);
    }
}
