/*
 * Sorting and access helpers that never change the list they are given.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import java.util.Comparator;

/** List helpers. */
public final class ListSorter {
    private ListSorter() {
    }

    /** A sorted copy of the items; the source is left as it is. */
    public static List sortedBy(Iterable items, Comparator comparator) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        // List.sort is stable, so equal items keep their order; a null comparator sorts by natural
        // order.
        copy.sort(comparator);
        return copy;
    }

    /** The first element, or null when the list is empty. */
    public static Object first(List list) {
        // Null comes back both for an empty list and for a null first element.
        return list.isEmpty() ? null : list.get(0);
    }
}
