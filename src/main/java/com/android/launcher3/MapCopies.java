/*
 * Copying helper with raw types: the new map has its own entries, but keys and values are shared
 * with the source.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map copies. */
public final class MapCopies {
    private MapCopies() {
    }

    /** A shallow copy that keeps the iteration order of {@code map}. */
    public static LinkedHashMap copyOf(Map map) {
        return new LinkedHashMap(map);
    }
}
