/*
 * Single shared logger; Logger.getLogger returns the same instance for the same name.
 */
package com.android.launcher3;

import java.util.logging.Logger;

/** The logger of the I/O helpers. */
public final class LogHolder {
    public static final Logger INSTANCE = Logger.getLogger("com.android.launcher3.io");

    private LogHolder() {
    }
}
