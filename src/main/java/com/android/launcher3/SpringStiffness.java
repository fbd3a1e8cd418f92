/*
 * Holds the default spring stiffness, used where no stiffness is given.
 */
package com.android.launcher3;

public final class SpringStiffness {
    public static final float DEFAULT = 1500f;
}
