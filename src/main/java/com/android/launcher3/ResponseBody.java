/*
 * Bundles a response body's media type, declared length and byte stream so the caller can read
 * them.
 */
package com.android.launcher3;

import java.io.InputStream;

/** A response body: its media type, its length (-1 when unknown) and its bytes. */
public class ResponseBody {
    public final String contentType;
    /**
     * When the value is -1 the length is unknown, so the stream has to be read to its end.
     */
    public final long contentLength;
    public final InputStream source;

    public ResponseBody(String contentType, long contentLength, InputStream source, int unused) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }
}
