/*
 * Compares drawer folders by title, case-insensitively. The kind argument is accepted but never
 * stored.
 */
package com.android.launcher3;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/** Orders drawer folders by title, ignoring case (kind 9, the saved folder order). */
public final class SortKeySelector implements Comparator<DrawerFolderInfo> {

    public SortKeySelector(int kind) {
    }

    @Override
    public int compare(DrawerFolderInfo a, DrawerFolderInfo b) {
        // String.valueOf turns a null title into the text "null", so it sorts as that word rather
        // than throwing.
        return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.title), String.valueOf(b.title));
    }
}
