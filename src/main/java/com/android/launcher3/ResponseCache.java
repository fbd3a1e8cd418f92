/*
 * Reads responses off a connection: first each response's head, then, given its status, the body's
 * length and stream.
 */
package com.android.launcher3;

import java.io.IOException;

/** The codec that reads a response off a connection. */
public interface ResponseCache {
    /** The response body's length, or -1 when unknown. */
    long contentLength(HttpStatus status);

    /**
     * Reads the body of the response whose head carried this status.
     */
    BodySource source(HttpStatus status) throws IOException;

    /** The next response's head; null for an interim 100 status when {@code expectContinue}. */
    Reply nextResponse(boolean expectContinue) throws IOException;

    /** The connection the codec reads from. */
    FailureTracker connection();
}
