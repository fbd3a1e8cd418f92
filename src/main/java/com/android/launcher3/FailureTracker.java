package com.android.launcher3;

import java.io.IOException;
import java.util.Set;

/** A connection's failure state; exchanges change it while holding it as a lock. */
public class FailureTracker {
    /** Refused streams seen on this connection. */
    public int refusedStreamCount;
    /** No new exchanges may use this connection. */
    public boolean noNewExchanges;
    /** Failures charged to this connection's route. */
    public int routeFailureCount;
    /** The HTTP/2 connection, or null for HTTP/1. */
    public Object http2Connection;
    /** Exchanges that succeeded on this connection. */
    public int successCount;
    /** The route this connection uses. */
    public Object route;

    /** Adds the route to the client's failed routes. */
    @SuppressWarnings("unchecked")
    public static void report(Object failedRoutes, Object route, IOException e) {
        ((Set<Object>) failedRoutes).add(route);
    }
}
