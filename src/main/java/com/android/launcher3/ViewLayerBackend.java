/*
 * Creates a plain View in the container's context and adds it to the container at construction,
 * then removes it in discardDisplayList. Each backend therefore owns one child view from
 * construction until discard.
 */
package com.android.launcher3;

import android.view.View;

/** A layer drawn by a child view of the overlay container. */
public final class ViewLayerBackend implements LayerBackend {
    public final LayerContainerView container;
    public final View layerView;

    public ViewLayerBackend(LayerContainerView container) {
        this.container = container;
        layerView = new View(container.getContext());
        container.addView(layerView);
    }

    @Override
    public void discardDisplayList() {
        container.removeView(layerView);
    }
}
