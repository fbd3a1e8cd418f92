/*
 * Holds the default spring damping ratio; a ratio of 1 is critically damped.
 */
package com.android.launcher3;

public final class SpringDamping {
    /** No bounce. */
    public static final float DEFAULT = 1f;
}
