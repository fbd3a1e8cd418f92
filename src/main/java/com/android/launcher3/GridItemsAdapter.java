package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter of the app grid, whose sections the grid decoration draws. */
public abstract class GridItemsAdapter extends RecyclerView.Adapter {
}
