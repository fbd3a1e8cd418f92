/*
 * Adds an adapter's views to a container one at a time, in adapter order, keeping track of the
 * next index itself.
 */
package com.android.launcher3;

import android.view.ViewGroup;
import android.widget.Adapter;

/** Adds the views of {@code items} to a container, one per {@link #bindItem} call. */
public class ItemBinder {
    public final Adapter items;
    public final ViewGroup container;
    private int next;

    public ItemBinder(Adapter items, ViewGroup container) {
        this.items = items;
        this.container = container;
    }

    /** Binds the next item that has not been bound yet. */
    public void bindItem() {
        // Passes null as convertView, so each call makes a new view; callers must stop after
        // items.getCount() calls, since the index only grows.
        container.addView(items.getView(next++, null, container));
    }
}
