/*
 * Bridges SharedPreferences into the stream and composition types. toFlow makes a cold stream that
 * emits a preference's value at subscribe time and after each change of its key. toComposeState
 * keeps one PrefState per composition spot. The static LIVE set holds each active listener
 * strongly until its subscription is disposed.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Turns preferences into streams and composition state, and writes listener states. */
public final class SettingsWriter {
    /** SharedPreferences holds its listeners weakly; live subscriptions are kept here. */
    private static final Set<Object> LIVE = Collections.synchronizedSet(new HashSet<>());

    private SettingsWriter() {
    }

    /** The preference's value now and after each change of its key. */
    public static SettingFlow toFlow(SettingGetter getter) {
        return new SettingFlow(collector -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
                // A null key, which SharedPreferences can report after clear(), also triggers a
                // fresh read.
                if (key == null || key.equals(getter.key)) {
                    collector.accept(getter.get());
                }
            };
            LIVE.add(listener);
            // Registered before the first read, so a change that lands between the two is still
            // delivered.
            getter.prefs.registerOnSharedPreferenceChangeListener(listener);
            collector.accept(getter.get());
            // The Runnable ends the subscription by unregistering the listener and then dropping
            // the strong reference.
            return () -> {
                getter.prefs.unregisterOnSharedPreferenceChangeListener(listener);
                LIVE.remove(listener);
            };
        });
    }

    /** Remembers, in the composer's next slot, a state bound to the preference. */
    public static PrefState toComposeState(SettingGetter getter, ComposerHandle composer) {
        // A fixed group key, so the state sits in the same place on each pass.
        composer.startGroup(-1439883919);
        Object slot = composer.nextSlot();
        PrefState state;
        // The stored state is reused only for the same getter instance. A different getter, or
        // Empty on the first pass, stores a new one.
        if (slot instanceof PrefState && ((PrefState) slot).getter == getter) {
            state = (PrefState) slot;
        } else {
            state = new PrefState(getter);
            composer.updateValue(state);
        }
        composer.endGroup(false);
        return state;
    }

    public static void writeState(ListenerCallback callback, ListenerState state) {
        callback.setValue(state);
    }

    public static SpringConfig createSpring(float dampingRatio, float stiffness) {
        return new SpringConfig();
    }
}
