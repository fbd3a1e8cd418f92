package com.android.launcher3;

/** A unit of launcher work. */
public class LauncherTask {
}
