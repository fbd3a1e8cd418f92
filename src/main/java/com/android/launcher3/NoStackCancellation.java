/*
 * Shared cancellation exception whose fillInStackTrace installs a preset stack trace instead of
 * capturing the caller's frames.
 */
package com.android.launcher3;

import java.util.concurrent.CancellationException;

public final class NoStackCancellation extends CancellationException {
   public static final NoStackCancellation INSTANCE = new NoStackCancellation();

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(FlowUtils.emptyStackTrace);
      return this;
   }
}
