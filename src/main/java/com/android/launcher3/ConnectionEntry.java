/*
 * Tracks which client ids share one connection; the set ignores duplicate ids.
 */
package com.android.launcher3;

import java.util.HashSet;
import java.util.Set;

/** One connection and the ids of the clients that share it. */
public class ConnectionEntry {
    public final Set<Integer> clients = new HashSet<>();
}
