/*
 * Each backend owns one RenderNode named graphicsLayer; discarding its display list goes through
 * NodeCompat.
 */
package com.android.launcher3;

import android.graphics.RenderNode;

/** A layer recorded into a public RenderNode (API 29+). */
public final class Api29LayerBackend implements LayerBackend {
    public final RenderNode node = new RenderNode("graphicsLayer");

    @Override
    public void discardDisplayList() {
        NodeCompat.discardNodeDisplayList(node);
    }
}
