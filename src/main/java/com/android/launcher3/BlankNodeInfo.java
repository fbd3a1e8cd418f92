/*
 * The identity for chaining: INSTANCE.then(x) returns x itself, so chaining from the empty
 * modifier adds nothing.
 */
package com.android.launcher3;

/** The empty modifier. */
public final class BlankNodeInfo implements NodeInfo {
    public static final BlankNodeInfo INSTANCE = new BlankNodeInfo();

    private BlankNodeInfo() {
    }

    @Override
    public NodeInfo then(NodeInfo other) {
        return other;
    }
}
