/*
 * Adapts ContinuationImpl so that subclasses supply apply; invokeSuspend is final and passes the
 * result straight to it.
 */
package com.android.launcher3;

/** A {@link ContinuationImpl} whose body is {@link #apply}. */
public abstract class Transformer extends ContinuationImpl {
    public Transformer(CompletionHandler completion) {
        super(completion);
    }

    public abstract Object apply(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return apply(result);
    }
}
