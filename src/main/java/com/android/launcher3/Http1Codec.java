/*
 * Parses HTTP/1.x responses from one buffered stream: nextResponse reads the status line and
 * headers, then source returns a reader for the body that follows. Both read the same buffer, so
 * the body starts exactly where the head stopped. A caller must read the head, drain the body, and
 * only then ask for the next response, because every read advances the one stream. Body framing
 * comes from Transfer-Encoding and Content-Length.
 */
package com.android.launcher3;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/** Reads HTTP/1.1 responses, head and body, off one connection's stream. */
public class Http1Codec implements ResponseCache {
    private final InputStream in;
    private final FailureTracker connection;

    public Http1Codec(InputStream in, FailureTracker connection) {
        // Buffering makes readLine's one-byte reads cheap; every read must go through this field,
        // not the raw stream, or bytes already buffered would be lost.
        this.in = new BufferedInputStream(in);
        this.connection = connection;
    }

    /** Whether the body comes in chunks; its length is then unknown. */
    private static boolean chunked(HttpStatus status) {
        String encoding = HttpStatus.header(status, "Transfer-Encoding");
        return encoding != null && encoding.toLowerCase(Locale.ROOT).contains("chunked");
    }

    @Override
    public long contentLength(HttpStatus status) {
        if (chunked(status)) {
            // Chunked wins: when both headers are present, Content-Length is ignored.
            return -1;
        }
        String length = HttpStatus.header(status, "Content-Length");
        // A Content-Length that is not a number makes Long.parseLong throw NumberFormatException.
        return length == null ? -1 : Long.parseLong(length.trim());
    }

    /**
     * The body: its chunks' payload when chunked, else exactly Content-Length bytes, or up to the
     * end of the stream when unknown.
     */
    @Override
    public BodySource source(HttpStatus status) {
        long length = contentLength(status);
        boolean chunked = chunked(status);
        return new BodySource() {
            // When chunked: what is left of the current chunk, -1 before the first one.
            private long left = chunked ? -1 : length < 0 ? Long.MAX_VALUE : length;
            private boolean lastChunk;

            @Override
            public int read(byte[] buffer, int off, int len) throws IOException {
                if (chunked && left <= 0 && !lastChunk) {
                    // After a chunk's data, left is 0 and the CRLF that ends it reads as an empty
                    // line before the next size line.
                    if (left == 0) {
                        readLine();
                    }
                    // The size is hex, and chunk extensions after ';' are dropped: "1a;x=y" gives
                    // 26.
                    left = Long.parseLong(readLine().split(";")[0].trim(), 16);
                    if (left == 0) {
                        lastChunk = true;
                        while (!readLine().isEmpty()) {
                            // Skips the trailer fields.
                        }
                    }
                }
                // Each read is capped at what is left, so a Content-Length of 10 with a 4096-byte
                // buffer returns at most 10 bytes; once left reaches 0, every read returns -1.
                int read = left == 0 ? -1 : in.read(buffer, off, (int) Math.min(len, left));
                // An early end is an error only for known or chunked framing; with an unknown
                // length, left stays positive and -1 is the normal end.
                if (read == -1 && left > 0 && (length >= 0 || chunked)) {
                    throw new EOFException("body cut short");
                }
                left -= Math.max(read, 0);
                return read;
            }

            @Override
            public void close() {}
        };
    }

    @Override
    public Reply nextResponse(boolean expectContinue) throws IOException {
        String line = readLine();
        // Accepts only HTTP/1.0 or HTTP/1.1, a space and three digits, with an optional reason
        // after one more space.
        if (!line.matches("HTTP/1\\.[01] \\d{3}( .*)?")) {
            throw new IOException("bad status line: " + line);
        }
        // For "HTTP/1.1 200 OK" the code is the characters at indexes 9 to 11, 200, and the
        // message starts at index 13, "OK"; a bare "HTTP/1.1 204" gives an empty message.
        HttpStatus status = new HttpStatus(Integer.parseInt(line.substring(9, 12)),
                line.length() > 13 ? line.substring(13) : "");
        for (String header = readLine(); !header.isEmpty(); header = readLine()) {
            int colon = header.indexOf(':');
            // Lines with no colon, or with a colon first, are skipped; a repeated name keeps only
            // its last value.
            if (colon > 0) {
                status.headers.put(header.substring(0, colon), header.substring(colon + 1).trim());
            }
        }
        if (expectContinue && status.code == 100) {
            // The interim 100 head is consumed, and null marks it, so the final response must be
            // read with another call.
            return null;
        }
        Reply reply = new Reply();
        reply.status = status;
        return reply;
    }

    @Override
    public FailureTracker connection() {
        return connection;
    }

    private String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        // Stops at '\n' and drops every '\r', so both CRLF and a bare LF end a line; if the stream
        // ends before the newline, it throws, even mid-line.
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) {
                throw new EOFException("closed before the response");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
