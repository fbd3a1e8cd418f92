/*
 * Subscribes to a flow built from the theme mode getter and hands the subscription to the job's
 * invokeOnCancel. Each emitted value is ignored; it only makes ThemeObserver.instance, when set,
 * notify its listeners.
 */
package com.android.launcher3;

/** Follows the theme mode preference: each change re-emits the theme through the observer. */
public final class UserPrefsCollector implements CoroutineBlock {
    private final UserPrefs prefs;

    public UserPrefsCollector(UserPrefs prefs, CoroutineContext context, Object continuation) {
        this.prefs = prefs;
    }

    @Override
    public void run(JobCoroutine job) {
        job.invokeOnCancel(SettingsWriter.toFlow(prefs.themeModePref).subscribe(value -> {
            ThemeObserver observer = ThemeObserver.instance;
            if (observer != null) {
                observer.notifyListeners();
            }
        }));
    }
}
