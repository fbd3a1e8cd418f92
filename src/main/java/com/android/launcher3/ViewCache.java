/*
 * A base class whose constructor takes a ViewHost and keeps nothing from it.
 */
package com.android.launcher3;

/** The base type of LayoutCache. */
public class ViewCache {

    public ViewCache(ViewHost host) {
    }
}
