/*
 * Not an Iterable, so callers must call iterator() themselves; for-each cannot use it.
 */
package com.android.launcher3;

import java.util.Iterator;

/** A lazily walked sequence of values. */
public interface IterableSource {
    Iterator iterator();
}
