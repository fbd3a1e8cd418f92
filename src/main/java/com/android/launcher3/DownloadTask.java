/*
 * Base for a download of one request; subclasses decide whether a failed attempt is retried.
 */
package com.android.launcher3;

/** A download of one {@link DownloadRequest}. */
public abstract class DownloadTask {
    public DownloadTask(DownloadRequest request) {
    }

    /** Whether a failed attempt is tried again. */
    public abstract boolean shouldRetry();
}
