package com.android.launcher3;

/** The root coordinate space that hit paths are tracked in. */
public class StatePool {
}
