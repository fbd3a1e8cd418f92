/*
 * A single shared instance that reads and writes a RenderNode's ambient and spot shadow colors.
 * Each call passes straight through to the node, and RenderNode is a public API only from Android
 * API 29.
 */
package com.android.launcher3;

import android.graphics.RenderNode;

public final class ShadowColors {
    public static final ShadowColors INSTANCE = new ShadowColors();

    public final int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode node, int value) {
        node.setAmbientShadowColor(value);
    }

    public final int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public final void setSpotShadowColor(RenderNode node, int value) {
        node.setSpotShadowColor(value);
    }
}
