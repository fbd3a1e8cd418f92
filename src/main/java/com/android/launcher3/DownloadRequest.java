package com.android.launcher3;

/** What a {@link DownloadTask} fetches. */
public final class DownloadRequest {
}
