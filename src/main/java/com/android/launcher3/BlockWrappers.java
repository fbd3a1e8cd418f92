/*
 * wrap returns the very block it is given; key and scope are unused.
 */
package com.android.launcher3;

public final class BlockWrappers {
    /** Composable lambdas run as they are; each block opens its own restart group. */
    public static BiInvoker wrap(int key, BiInvoker block, Scope scope) {
        return block;
    }
}
