/*
 * Adapts a BodySource into an InputStream by wrapping it in an anonymous stream that
 * BufferedInputStream reads from in chunks.
 */
package com.android.launcher3;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SourceBuffers {
    private SourceBuffers() {}

    /** A buffered stream over the source. */
    public static InputStream buffer(BodySource source) {
        return new BufferedInputStream(new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                int n;
                // A source read may return 0 bytes. The single-byte read cannot report that, so it
                // loops until a byte arrives or -1 signals the end.
                do {
                    n = source.read(one, 0, 1);
                } while (n == 0);
                // Masking gives 0..255, so a 0xFF byte is not mistaken for the end marker -1.
                return n == -1 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // A zero-length request returns 0 without touching the source, as the InputStream
                // contract requires.
                return len == 0 ? 0 : source.read(b, off, len);
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        });
    }
}
