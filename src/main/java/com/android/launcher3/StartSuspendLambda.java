/*
 * Suspend lambda of two arguments that, when run, completes with true unless the given StartState
 * is StartState.START.
 */
package com.android.launcher3;

public final class StartSuspendLambda
        extends SuspendingLambda
        implements BinaryFunction {
    public Object receiver;

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        StartSuspendLambda lambda = new StartSuspendLambda(2, continuation);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Builds a fresh lambda bound to the state, then runs its body right away with the unit
        // value as the resumed result.
        return ((StartSuspendLambda) create((Continuation) continuation, (StartState) state)).
                invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return receiver != StartState.START;
    }

    public StartSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
