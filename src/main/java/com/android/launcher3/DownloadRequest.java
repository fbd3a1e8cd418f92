package com.android.launcher3;

import java.net.URL;

/** What to download, and how long to wait for it. */
public final class DownloadRequest {
    public final URL url;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public DownloadRequest(URL url, int connectTimeoutMillis, int readTimeoutMillis) {
        this.url = url;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }
}
