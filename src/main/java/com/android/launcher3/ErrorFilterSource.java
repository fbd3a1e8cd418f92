/*
 * A FlowSource that registers a listener in the shared themeListeners list, emits the current
 * Theme at once, and emits again on every notification until unsubscribed.
 */
package com.android.launcher3;

import java.util.function.Consumer;

/**
 * Sends what the ThemeObserver knows of the system (wallpaper seed, darkness) as a Theme, now and
 * at each of its notifications. A failed read gives the fallback: no seed, light.
 */
public final class ErrorFilterSource implements FlowSource {
    public ErrorFilterSource(int arity, Object continuation) {
    }

    @Override
    public Runnable subscribe(Consumer<Object> collector) {
        Runnable emit = () -> collector.accept(snapshot());
        // Registering before the first emit means a notification racing with subscribe still
        // reaches this collector.
        synchronized (ThemeManagerKt.themeListeners) {
            ThemeManagerKt.themeListeners.add(emit);
        }
        // The first value is sent on the subscribing thread, before subscribe returns.
        emit.run();
        return () -> {
            // Removes only this subscription's own runnable, so other subscribers stay registered.
            synchronized (ThemeManagerKt.themeListeners) {
                ThemeManagerKt.themeListeners.remove(emit);
            }
        };
    }

    private static Theme snapshot() {
        try {
            ThemeObserver observer = ThemeObserver.instance;
            return new Theme(observer.wallpaperSeed, null, ThemeManagerKt.isDarkTheme(observer.app));
        } catch (RuntimeException e) {
            return new Theme(0, null, false);
        }
    }
}
