/*
 * Records a graphics layer through the platform RenderNode reached by reflection, keeping the node
 * as an untyped object.
 */
package com.android.launcher3;

import android.view.View;

import java.lang.reflect.Method;

/**
 * A layer recorded into the platform's hidden RenderNode (API 23 to 28), reached by reflection.
 * Throws when that class cannot be had, so the caller falls back to view-based layers.
 */
public final class Api23LayerBackend implements LayerBackend {
    private final Object node;

    public Api23LayerBackend(ShortcutSource owner, LayerState state, LayerDrawScope drawScope) {
        try {
            Method create = Class.forName("android.view.RenderNode")
                    .getMethod("create", String.class, View.class);
            // create is static, hence the null receiver; the node is named graphicsLayer and tied
            // to the owner.
            node = create.invoke(null, "graphicsLayer", owner);
        } catch (ReflectiveOperationException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void discardDisplayList() {
        try {
            // The method is looked up on every call; any reflection failure surfaces as
            // UnsupportedOperationException.
            node.getClass().getMethod("discardDisplayList").invoke(node);
        } catch (ReflectiveOperationException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
