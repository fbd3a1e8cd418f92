/*
 * A mutable static slot that stays null until some code assigns it.
 */
package com.android.launcher3;

/** The running launcher, published once its model is loaded. */
public final class LauncherInstance {
    public static LauncherInstance instance;
}
