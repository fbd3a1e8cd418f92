/*
 * Relays a theme change to every Runnable in ThemeManagerKt.themeListeners.
 */
package com.android.launcher3;

import java.util.ArrayList;

/**
 * Passes an observer's notification on to ThemeManagerKt.themeListeners. It holds no state, so
 * any two are equal.
 */
public final class ThemeListener implements Runnable {
    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeListener;
    }

    @Override
    public int hashCode() {
        return ThemeListener.class.hashCode();
    }

    @Override
    public void run() {
        ArrayList<Object> listeners;
        synchronized (ThemeManagerKt.themeListeners) {
            // The list is copied under the lock and the listeners run outside it. Listeners can
            // then add or remove themselves without breaking the iteration, and the lock is not
            // held during callbacks.
            listeners = new ArrayList<Object>(ThemeManagerKt.themeListeners);
        }
        for (Object listener : listeners) {
            ((Runnable) listener).run();
        }
    }
}
