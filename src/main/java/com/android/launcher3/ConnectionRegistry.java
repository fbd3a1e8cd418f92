/*
 * Indexes clients and connection entries, and detaches a client from an entry, dropping any entry
 * that no client uses any more.
 */
package com.android.launcher3;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/** The service's clients by id and its connection entries by key. */
public class ConnectionRegistry {
    public final SparseArray clients = new SparseArray();
    public final Map connections = new HashMap();

    /**
     * Takes the client out of the entry; an entry left without clients is dropped through the
     * cursor, which owns the live iteration over {@link #connections}.
     */
    public void removeClient(ConnectionEntry entry, int clientId, IteratorCursor cursor) {
        // Removes the boxed id, not an index. An id absent from the set changes nothing but still
        // reaches the empty check.
        entry.clients.remove(clientId);
        if (entry.clients.isEmpty()) {
            // The removal goes through the cursor so the caller's iteration over connections stays
            // valid.
            cursor.remove();
        }
    }
}
