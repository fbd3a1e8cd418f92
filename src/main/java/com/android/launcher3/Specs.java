/*
 * Holds a shared default animation spec built from AnimSpec with Easing.STANDARD.
 */
package com.android.launcher3;

public final class Specs {
    private Specs() {}

    /** A 15 ms tween. */
    public static final AnimSpec DEFAULT = new AnimSpec(15, Easing.STANDARD, 2);
}
