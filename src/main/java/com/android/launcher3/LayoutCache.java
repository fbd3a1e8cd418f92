/*
 * Adds nothing to ViewCache beyond passing its host to the superclass.
 */
package com.android.launcher3;

public final class LayoutCache extends ViewCache {

    public LayoutCache(ViewHost layoutHost) {
        super(layoutHost);
    }

}
