/*
 * The base for suspend lambda frames. Subclasses override create to bind a fresh frame to an
 * argument. The arity is not stored.
 */
package com.android.launcher3;

/** A suspend lambda's frame; {@link #create} binds a fresh copy to its argument. */
public abstract class SuspendingLambda extends ContinuationImpl {
    public SuspendingLambda(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation create(Continuation completion, Object value) {
        // The default throws, so calling create on a subclass that does not override it fails.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
