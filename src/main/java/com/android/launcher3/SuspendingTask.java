/*
 * Holds one suspend method, written as a state machine, that suspends until a given Job completes.
 */
package com.android.launcher3;

/** Owns a suspend call that waits for a {@link Job}, using {@link RelativeCurveToContinuation}. */
public class SuspendingTask {
    /**
     * Waits until {@code job} completes, then returns Unit. A resumed frame (sign bit set on its
     * label) re-enters here with a null job and goes on from its stored label.
     */
    public Object execute(Object job, ResumeTarget continuation) {
        RelativeCurveToContinuation frame;
        // A set sign bit marks a resumed frame. It is removed so the switch sees the plain label,
        // for example 1 | MIN_VALUE becomes 1.
        if (continuation instanceof RelativeCurveToContinuation
                && (((RelativeCurveToContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RelativeCurveToContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RelativeCurveToContinuation(this, continuation);
        }
        switch (frame.label) {
            // The label becomes 1 before the completion handler is registered, so any resume of
            // this frame enters case 1. That case never uses the job argument, which may then be
            // null.
            case 0:
                ResultChecks.throwOnFailure(frame.result);
                frame.label = 1;
                ((Job) job).invokeOnCompletion(frame);
                // Returning SUSPENDED hands control back until the job's completion resumes the
                // frame.
                return ContinuationImpl.SUSPENDED;
            case 1:
                // A failure stored in the frame's result is rethrown; otherwise the method
                // finishes with Unit.
                ResultChecks.throwOnFailure(frame.result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
