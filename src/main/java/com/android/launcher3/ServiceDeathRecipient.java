/*
 * Watches a client's binder. When that binder dies, the client's id is removed from the registry's
 * client array and from every connection entry. It holds a `Messenger` wrapping the same binder.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.Map;

public final class ServiceDeathRecipient extends BinderDeathWatcher {
    public final ConnectionRegistry manager;
    public final Messenger messenger;
    public final int clientId;

    public ServiceDeathRecipient(ConnectionRegistry manager,
                                 IBinder binder,
                                 int clientId) {
        super(binder);
        this.manager = manager;
        this.messenger = new Messenger(binder);
        this.clientId = clientId;
    }

    @Override
    public final void onBinderDied() {
        final ConnectionRegistry manager = this.manager;
        final SparseArray clients = manager.clients;
        final int clientId = this.clientId;

        // Forget the dead client and detach it from every connection entry.
        clients.remove(clientId);
        // The loop runs until the iterator is exhausted, visiting every entry in the connections
        // map once.
        for (final Iterator iterator = manager.connections.entrySet().iterator(); ; ) {
            if (!(iterator.hasNext())) {
                break;
            } else {
                final ConnectionEntry entry = (ConnectionEntry) ((Map.Entry) iterator.next()).getValue();
                // A negative client id empties the entry's whole client list before `removeClient`
                // runs.
                if (clientId < 0)
                    entry.clients.clear();
                // `removeClient` receives the live map iterator wrapped in a cursor, so it works
                // on the entry the loop is currently on.
                IteratorCursor cursor = new IteratorCursor(0, iterator);
                manager.removeClient(entry, clientId, cursor);
            }
        }
    }
}
