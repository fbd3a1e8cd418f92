/*
 * A minimal pull interface for body bytes; callers read until -1, then close.
 */
package com.android.launcher3;

import java.io.IOException;

/** A stream of response body bytes. */
public interface BodySource {
    /** Reads up to {@code len} bytes; -1 at the end. */
    int read(byte[] buffer, int off, int len) throws IOException;

    void close() throws IOException;
}
