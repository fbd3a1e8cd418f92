/*
 * Holds a response's code, reason text and headers; Http1Codec fills the headers while it parses.
 */
package com.android.launcher3;

import java.util.Map;
import java.util.TreeMap;

/** The status line and headers of an HTTP response. */
public class HttpStatus {
    public final int code;
    public final String message;
    /**
     * Keys ignore case, so "content-length" and "Content-Length" are one entry, and a later put
     * replaces the earlier value.
     */
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public HttpStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The header's value, looked up without regard to case, or null. */
    public static String header(HttpStatus status, String name) {
        return status.headers.get(name);
    }
}
