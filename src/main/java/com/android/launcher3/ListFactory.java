/*
 * listOf returns an immutable one-element list, and null is allowed as that element.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.List;

/** List factories. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object value) {
        return Collections.singletonList(value);
    }
}
