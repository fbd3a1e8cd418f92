/*
 * Holds one suspend function, written as a state machine, that suspends until a scope's job
 * completes.
 */
package com.android.launcher3;

/** Suspend functions written as state machines over their frames. */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    /**
     * Waits until the job of {@code receiver} (a {@link CoroutineScopeRef}) completes, then
     * returns Unit. A resumed frame (sign bit set on its label) re-enters here and goes on from
     * its stored label.
     */
    public static Object invoke(Object receiver, float scale, Object p2, Object p3, Object p4,
            Continuation continuation) {
        SuspendLambda frame;
        // A set sign bit marks a frame being resumed. It is subtracted below, so a stored label of
        // 1 | MIN_VALUE becomes 1 for the switch.
        if (continuation instanceof SuspendLambda
                && (((SuspendLambda) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendLambda) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendLambda(continuation);
        }
        Object result = frame.resultValue;
        switch (frame.labelState) {
            // The first entry stores scale, owner and job in the frame.
            case 0:
                ResultChecks.throwOnFailure(result);
                frame.scale = scale;
                frame.owner = (CoroutineScopeRef) receiver;
                frame.job = frame.owner.job;
                // The label is set to 1 before the handler is registered, so whenever the frame is
                // resumed it takes case 1.
                frame.labelState = 1;
                frame.job.invokeOnCompletion(frame);
                // SUSPENDED tells the caller that the result comes later, through the
                // continuation.
                return ContinuationImpl.SUSPENDED;
            case 1:
                // A failure carried in the resumed result is rethrown here; otherwise the function
                // finishes with Unit.
                ResultChecks.throwOnFailure(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
