/*
 * Download task that does not retry, plus a helper that reads a whole HTTP response body into
 * memory.
 */
package com.android.launcher3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class UrlDownloader
        extends DownloadTask {
    @Override
    public final boolean shouldRetry() {
        return false;
    }

    public UrlDownloader(DownloadRequest request) {
        super(request);
    }

    public static byte[] readAllBytes(HttpURLConnection httpURLConnection)
            throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buf = new byte[1024];
            while (true) {
                int len = inputStream.read(buf);
                if (len > 0) {
                    byteArrayOutputStream.write(buf, 0, len);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    inputStream.close();
                    return byteArray;
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
    }
}
