/*
 * The list is raw, so readers must cast each entry to AppsAdapterItem.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/** The all-apps list: one AppsAdapterItem per adapter position. */
public class AppsList {
    public final List adapterItems = new ArrayList<>();
}
