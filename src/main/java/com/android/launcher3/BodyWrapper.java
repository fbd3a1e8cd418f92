/*
 * Sits between the raw body stream and the exchange, counting bytes and reporting completion
 * through messageDone at end of stream, on reaching the content length, on close or on failure.
 */
package com.android.launcher3;

import java.io.IOException;

/** Forwards a body's reads and tells the exchange, once, that the response is done. */
public class BodyWrapper implements BodySource {
    private final ConnectionCall exchange;
    private final BodySource raw;
    private final long contentLength;
    private long bytesReceived;
    private boolean completed;

    public BodyWrapper(ConnectionCall exchange, BodySource raw, long contentLength) {
        this.exchange = exchange;
        this.raw = raw;
        this.contentLength = contentLength;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int read;
        try {
            read = raw.read(buffer, off, len);
        } catch (IOException e) {
            // The exchange may return a different exception, and that one is thrown.
            throw complete(e);
        }
        if (read == -1) {
            complete(null);
            return -1;
        }
        bytesReceived += read;
        // A length of -1 means unknown; with length 10, reads of 4 and then 6 complete on the
        // second read without waiting for -1.
        if (contentLength != -1 && bytesReceived == contentLength) {
            complete(null);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            raw.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    private IOException complete(IOException e) {
        // Later calls skip the exchange and just hand back e.
        if (completed) {
            return e;
        }
        completed = true;
        return exchange.messageDone(false, true, e);
    }
}
