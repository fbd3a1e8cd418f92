/*
 * Shared empty modifier; NodeInfo.then treats it as a no-op when it is passed in.
 */
package com.android.launcher3;

public final class ModifierHolder {
    public static final NodeInfo emptyModifier = BlankNodeInfo.INSTANCE;
}
