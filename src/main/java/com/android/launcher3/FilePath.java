package com.android.launcher3;

/** A path within an archive or file system. */
public final class FilePath {
}
