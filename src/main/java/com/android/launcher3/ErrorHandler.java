/*
 * Two callbacks: an operation reports either the exception it threw or the corner it settled on.
 */
package com.android.launcher3;

/** Receives an operation's exception, or the corner radius it settled on when none was thrown. */
public interface ErrorHandler {
    void handleException(Exception e);

    void handleCorner(CornerRadius corner);
}
