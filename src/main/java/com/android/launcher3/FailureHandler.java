/*
 * Single callback that takes the IOException an exchange failed with.
 */
package com.android.launcher3;

import java.io.IOException;

/** Counts an exchange's failures for the decision to retry on another route. */
public interface FailureHandler {
    void trackFailure(IOException e);
}
