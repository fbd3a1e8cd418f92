/*
 * A mutable data holder; its one field may be reassigned freely.
 */
package com.android.launcher3;

/** One row of the all-apps list; decorationInfo is null when it has no section background. */
public class AppsAdapterItem {
    public DecorationInfo decorationInfo;
}
