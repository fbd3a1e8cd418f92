package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

/** An item decoration of the app drawer that paints on the list's canvas. */
public abstract class CanvasItemDecoration extends RecyclerView.ItemDecoration {
}
