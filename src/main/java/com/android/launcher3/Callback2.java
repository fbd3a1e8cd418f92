/*
 * A no-argument function that is also a FingerprintEntry.
 */
package com.android.launcher3;

/** A function of no arguments. */
public interface Callback2 extends FingerprintEntry {
    Object invoke();
}
