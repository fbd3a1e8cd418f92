/*
 * Declares an icon cache with key lookup, bitmap storing with options, and memory trimming.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.Map;

public interface IconCache {
    void trimMemory(int trimMemoryLevel);

    CacheEntry lookup(CacheKey cacheKey);

    void store(CacheKey cacheKey, Bitmap bitmap, Map options);
}
