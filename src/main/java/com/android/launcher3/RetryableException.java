/*
 * An IOException with a fixed message for a connection that shut down before use.
 */
package com.android.launcher3;

import java.io.IOException;

/** The connection was shut down before the exchange could use it. */
public class RetryableException extends IOException {
    public RetryableException() {
        super("connection shut down");
    }
}
