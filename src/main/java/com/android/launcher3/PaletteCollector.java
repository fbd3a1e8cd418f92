/*
 * Coroutine body that reads the colours on the job's thread and then posts the listener
 * notification to the observer's handler. The boolean and continuation arguments are ignored.
 */
package com.android.launcher3;

/** Reads the wallpaper colours into the observer, then notifies on the main thread. */
public final class PaletteCollector implements CoroutineBlock {
    private final ThemeObserver observer;

    public PaletteCollector(ThemeObserver observer, boolean unused, Object continuation) {
        this.observer = observer;
    }

    @Override
    public void run(JobCoroutine job) {
        observer.readWallpaperColors();
        observer.handler.post(observer::notifyListeners);
    }
}
