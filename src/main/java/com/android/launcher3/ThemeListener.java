package com.android.launcher3;

import java.util.ArrayList;

/** Passes an observer's notification on to ThemeManagerKt.themeListeners. */
public final class ThemeListener implements Runnable {
    @Override
    public void run() {
        ArrayList<Object> listeners;
        synchronized (ThemeManagerKt.themeListeners) {
            listeners = new ArrayList<Object>(ThemeManagerKt.themeListeners);
        }
        for (Object listener : listeners) {
            ((Runnable) listener).run();
        }
    }
}
