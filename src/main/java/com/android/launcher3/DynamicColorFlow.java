/*
 * Maps each combined [Theme, dynamic flag] array to one colour int.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Build;

/** The system accent where dynamic colour is on (API 31 and later), else the theme seed. */
public final class DynamicColorFlow extends MappedFlow {
    private final Context context;

    public DynamicColorFlow(CombinedFlow combined, UserPrefs prefs, Context context) {
        super(combined);
        this.context = context;
    }

    @Override
    protected Object map(Object value) {
        Object[] values = (Object[]) value;
        // Needs both the flag and API 31. Before API 31 the flag is ignored and the seed is
        // returned, which keeps the lookup away from the accent resource that exists only from
        // that level.
        if ((Boolean) values[1] && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return context.getColor(android.R.color.system_accent1_500);
        }
        return ((Theme) values[0]).seed;
    }
}
