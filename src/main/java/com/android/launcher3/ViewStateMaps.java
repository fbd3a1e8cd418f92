package com.android.launcher3;

import java.util.Map;
import java.util.WeakHashMap;

/** Per-view state, keyed weakly by view. */
public final class ViewStateMaps {
    public static final Map viewMap = new WeakHashMap();

    private ViewStateMaps() {
    }
}
