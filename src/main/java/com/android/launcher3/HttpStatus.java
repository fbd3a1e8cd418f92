package com.android.launcher3;

/** The status line of an HTTP response. */
public class HttpStatus {
    public final int code;
    public final String message;

    public HttpStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
