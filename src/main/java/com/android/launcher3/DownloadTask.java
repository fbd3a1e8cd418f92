package com.android.launcher3;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Downloads {@link DownloadRequest#url} over HTTP, trying again while {@link #shouldRetry}. */
public abstract class DownloadTask {
    public final DownloadRequest request;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    /** Whether a failed attempt is tried again. */
    public abstract boolean shouldRetry();

    /** Returns the body of a 2xx response; any other status, or an I/O error, is thrown. */
    public byte[] execute() throws IOException {
        while (true) {
            HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
            connection.setConnectTimeout(request.connectTimeoutMillis);
            connection.setReadTimeout(request.readTimeoutMillis);
            IOException failure;
            try {
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    return UrlDownloader.readAllBytes(connection);
                }
                failure = new IOException("HTTP " + code + " " + connection.getResponseMessage());
            } catch (IOException e) {
                failure = e;
            } finally {
                connection.disconnect();
            }
            if (!shouldRetry()) {
                throw failure;
            }
        }
    }
}
