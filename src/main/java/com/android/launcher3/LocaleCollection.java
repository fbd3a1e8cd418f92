/*
 * Indexed, size-queryable sequence of locales with a text description and an item accessor.
 */
package com.android.launcher3;

import java.util.Locale;

public interface LocaleCollection {
    String describe();

    Locale get(int index);

    boolean isEmpty();

    Object getItem();

    int size();
}
