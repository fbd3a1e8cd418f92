/*
 * Modifier chains are built by nesting pairs, and then() is the only way shown here to join two
 * chains.
 */
package com.android.launcher3;

/** A modifier chain. */
public interface NodeInfo {
    /** This chain followed by other; an empty other leaves the chain as it is. */
    default NodeInfo then(NodeInfo other) {
        // The test is by identity. Only an empty other is dropped; an empty receiver is still
        // wrapped in a Chain.
        return other == BlankNodeInfo.INSTANCE ? this : new Chain(this, other);
    }

    /** Two chained modifiers, outer first. */
    final class Chain implements NodeInfo {
        public final NodeInfo outer;
        public final NodeInfo inner;

        Chain(NodeInfo outer, NodeInfo inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
