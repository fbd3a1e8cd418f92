/*
 * Resumption frame for a SuspendingTask: it records the value it is resumed with, flags its label,
 * then re-enters the owner's execute, passing itself.
 */
package com.android.launcher3;

public final class RelativeCurveToContinuation extends CoroutineFrame {
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public RelativeCurveToContinuation(SuspendingTask owner, ResumeTarget completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeFrame(Object result) {
      // Kept on the frame because execute is called with null as its first argument.
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
