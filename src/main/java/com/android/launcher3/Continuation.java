/*
 * A single callback for both outcomes of a suspended call.
 */
package com.android.launcher3;

/** Where a suspended call goes on: a value, or a {@link ResultChecks.Failure}. */
public interface Continuation {
    void resumeWith(Object result);
}
