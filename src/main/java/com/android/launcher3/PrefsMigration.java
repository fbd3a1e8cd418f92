/*
 * Coroutine body run against the launcher's preference file; once the done flag is set, every
 * later run returns at once.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * One-time migration of legacy values in the preference file: grid sizes once stored as strings
 * become ints (an unparsable one is dropped), so the typed getters can read them.
 */
public final class PrefsMigration implements CoroutineBlock {
    static final String DONE_KEY = "pref_migration_done";
    private static final String[] GRID_KEYS = {"pref_drawer_columns", "pref_desktop_rows",
            "pref_desktop_columns", "pref_hotseat_columns"};

    private final LauncherPrefs launcherPrefs;

    public PrefsMigration(LauncherPrefs launcherPrefs, Object continuation) {
        this.launcherPrefs = launcherPrefs;
    }

    @Override
    public void run(JobCoroutine job) {
        SharedPreferences prefs = launcherPrefs.getPrefs();
        if (prefs.getBoolean(DONE_KEY, false)) {
            return;
        }
        // The snapshot is taken once; values are read from it while edits go to a separate editor.
        Map<String, ?> all = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : GRID_KEYS) {
            // Absent keys and values already stored as ints are left alone. Example: " 5 " becomes
            // 5 after trim, and "five" is removed.
            if (all.get(key) instanceof String) {
                try {
                    editor.putInt(key, Integer.parseInt(((String) all.get(key)).trim()));
                } catch (NumberFormatException e) {
                    // Dropped: the getter seeds its default again.
                    editor.remove(key);
                }
            }
        }
        // commit writes the converted values and the done flag together and synchronously, so the
        // flag is never stored without the conversions.
        editor.putBoolean(DONE_KEY, true).commit();
    }
}
