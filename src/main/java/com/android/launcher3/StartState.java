/*
 * The commands a sharing strategy sends upstream: start, stop, or stop and clear the replay cache.
 */
package com.android.launcher3;

/** What a sharing strategy tells its upstream to do. */
public enum StartState {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
