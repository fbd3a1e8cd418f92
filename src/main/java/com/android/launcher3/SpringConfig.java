package com.android.launcher3;

/** A spring, made from a damping ratio and a stiffness; nothing here runs it. */
public final class SpringConfig {
}
