/*
 * An abstract LauncherTask subclass that adds no members of its own.
 */
package com.android.launcher3;

public abstract class AbstractLauncherTask extends LauncherTask {
}
