/*
 * Built from a TweenSpec, a repeat mode and an initial offset, in that order.
 */
package com.android.launcher3;

/** A tween repeated for ever, restarting (1) or reversing (2). */
public final class InfiniteRepeatable {
    public InfiniteRepeatable(TweenSpec animation, int repeatMode, int initialOffset) {
    }
}
