/*
 * Mutable holder for a ratio, a flag set and an index.
 */
package com.android.launcher3;

public final class ItemMetrics {
    public float ratio;
    public int flags;
    public int index;
}
