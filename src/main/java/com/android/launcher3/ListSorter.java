package com.android.launcher3;

import java.util.List;

public final class ListSorter {
    private ListSorter() {}

    /** The first element, or null when the list is empty. */
    public static Object first(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
