/*
 * Wraps one HttpStatus, fixed at construction, that describes an error response.
 */
package com.android.launcher3;

/** A response that ended with an HTTP error status. */
public final class HttpErrorSource {
    public final HttpStatus status;

    public HttpErrorSource(HttpStatus status) {
        this.status = status;
    }
}
