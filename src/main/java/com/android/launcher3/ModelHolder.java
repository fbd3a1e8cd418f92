/*
 * Guarded one-time publication of the global LauncherInstance.
 */
package com.android.launcher3;

/** The launcher model; loading it publishes the launcher instance. */
public class ModelHolder {
    /** Loads once: publishes {@link LauncherInstance#instance} unless one is already set. */
    public synchronized void ensureLoaded() {
        // synchronized makes the check-and-set atomic only among calls on this same holder;
        // repeated calls leave the first instance in place.
        if (LauncherInstance.instance == null) {
            LauncherInstance.instance = new LauncherInstance();
        }
    }
}
