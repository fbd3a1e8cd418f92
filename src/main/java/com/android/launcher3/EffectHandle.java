/*
 * Callback shape for an effect block, taking scope and continuation untyped.
 */
package com.android.launcher3;

/** A side effect's block, run after the pass that installed it. */
public interface EffectHandle {
    Object invoke(Object coroutineScope, Object continuation);
}
