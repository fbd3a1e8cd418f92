/*
 * Tracks, by identity, the restart groups that read a state, and marks them all invalid when the
 * state changes.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** The restart groups that read a state; a change marks them invalid so a later pass recomposes them. */
final class StateReaders {
    private final Set<Scope.Group> groups = Collections.newSetFromMap(new IdentityHashMap<>());

    void read() {
        // Reads made while no scope is active are not tracked.
        if (Scope.active != null) {
            Scope.active.recordRead(groups);
        }
    }

    void changed() {
        for (Scope.Group group : groups) {
            group.invalid = true;
        }
        // The set is cleared after marking, so a group must read again to re-register. A second
        // change before that marks nothing.
        groups.clear();
    }
}
