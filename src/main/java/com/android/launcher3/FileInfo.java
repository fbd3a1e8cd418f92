/*
 * Holds file metadata: a canonical path, a hidden flag, a comment, times, mode, size, owner ids
 * and optional inode, device, link count, depth and flags. The mask constructor replaces the
 * selected arguments with defaults and delegates to the full constructor. The full constructor
 * null-checks the path and comment before storing the fields.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class FileInfo {
    public final int mode;
    public final String comment;
    public final long modifiedTime;
    public final long accessTime;
    public final long creationTime;
    public final long size;
    public final int uid;
    public final int gid;
    public final Long lastModified;
    public final Long inode;
    public final Long device;
    public final FilePath canonicalPath;
    public final boolean hidden;
    /**
     * The reference is final, but the list itself can be changed; each instance gets its own empty
     * list.
     */
    public final ArrayList entries;
    public final Integer linkCount;
    public final Integer depth;
    public final Integer flags;

    // Bits set in mask select the default value for the matching argument.
    public FileInfo(FilePath canonicalPath, boolean hidden, String comment, long modifiedTime, long accessTime, long creationTime, int mode, long size, int uid, int gid, Long lastModified, Long inode, Long device, int mask) {
        // For example, mask 72 (8 | 64) sets modifiedTime and mode to -1 and passes the other
        // values through. Bit 4 replaces comment with "", so a null comment then passes the check.
        // linkCount, depth and flags are always null on this path, and bits 1 and 2 are ignored.
        this(canonicalPath, hidden, (mask & 4) != 0 ? "" : comment, (mask & 8) != 0 ? -1L : modifiedTime, (mask & 16) != 0 ? -1L : accessTime, (mask & 32) != 0 ? -1L : creationTime, (mask & 64) != 0 ? -1 : mode, (mask & 128) != 0 ? -1L : size, (mask & 256) != 0 ? -1 : uid, (mask & 512) != 0 ? -1 : gid, (mask & 1024) != 0 ? null : lastModified, (mask & 2048) != 0 ? null : inode, (mask & 4096) != 0 ? null : device, null, null, null);
    }

    public FileInfo(FilePath canonicalPath, boolean hidden, String comment, long modifiedTime, long accessTime, long creationTime, int mode, long size, int uid, int gid, Long lastModified, Long inode, Long device, Integer linkCount, Integer depth, Integer flags) {
        // Both checks run before any field is assigned, so a null path or comment stops
        // construction.
        Preconditions.checkNotNull(canonicalPath, "canonicalPath");
        Preconditions.checkNotNull(comment, "comment");
        this.canonicalPath = canonicalPath;
        this.hidden = hidden;
        this.comment = comment;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.creationTime = creationTime;
        this.mode = mode;
        this.size = size;
        this.uid = uid;
        this.gid = gid;
        this.lastModified = lastModified;
        this.inode = inode;
        this.device = device;
        this.linkCount = linkCount;
        this.depth = depth;
        this.flags = flags;
        this.entries = new ArrayList();
    }
}
