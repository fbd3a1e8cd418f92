/*
 * An IOException carrying the peer's reset code both in its message and as errorCode; code 8 gives
 * "stream was reset: 8".
 */
package com.android.launcher3;

import java.io.IOException;

/** A stream reset by the peer, with its error code (8 refused, 9 cancelled). */
public class HttpException extends IOException {
    public final int errorCode;

    public HttpException(int errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
