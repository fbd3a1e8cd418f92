/*
 * Fixed pair; setValue throws UnsupportedOperationException, as SimpleImmutableEntry does.
 */
package com.android.launcher3;

import java.util.AbstractMap;

/** An immutable key/value pair. */
public final class MapEntry extends AbstractMap.SimpleImmutableEntry {
    public MapEntry(Object key, Object value) {
        super(key, value);
    }
}
