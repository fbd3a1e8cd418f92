/*
 * Tests ViewLayerManager and node helpers under native graphics, where RenderNode records real
 * display lists. The drawer layer is RenderNode-backed and releasing it drops its display list;
 * releasing a handle twice discards once; the overlay view is created once, attached to the host,
 * tagged to hide from the inspector and left unclipped; NodeCompat setters and ShadowColors reach
 * the node.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RenderNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayersTest {
    private final ShortcutSource host = new ShortcutSource(RuntimeEnvironment.getApplication());

    @Test
    public void drawerIsRenderNodeBackedReleasedOnceAndOverlayMadeOnce() {
        ViewLayerManager manager = new ViewLayerManager(host);
        LayerHandle drawer = manager.prepareDrawer();
        RenderNode node = ((Api29LayerBackend) drawer.backend).node;
        NodeCompat.beginNodeRecording(node).drawColor(0xff00ff00);
        NodeCompat.endNodeRecording(node);
        assertTrue(node.hasDisplayList());
        manager.releaseDrawer(drawer);
        assertFalse(node.hasDisplayList());

        // A one-element array lets the lambda count discards.
        int[] discards = {0};
        LayerHandle counted = new LayerHandle(() -> discards[0]++);
        manager.releaseDrawer(counted);
        // The second release of the same handle must not call discard again.
        manager.releaseDrawer(counted);
        assertEquals(1, discards[0]);

        LayerContainerView overlay = manager.getOrCreateOverlayView(host);
        // A second request returns the same overlay, and the host holds only one child.
        assertSame(overlay, manager.getOrCreateOverlayView(host));
        assertEquals(1, host.getChildCount());
        assertEquals(Boolean.TRUE, overlay.getTag(projekt.launcher.R.id.hide_graphics_layer_in_inspector_tag));
        assertFalse(overlay.getClipChildren());
    }

    @Test
    public void renderNodeSettersAndShadowColorsReachTheNode() {
        RenderNode node = NodeCompat.createEdgeEffectNode();
        NodeCompat.setNodePosition(node, 30, 20);
        NodeCompat.setNodeAlpha(node, 0.5f);
        assertEquals(30, node.getWidth());
        assertEquals(0.5f, node.getAlpha(), 0f);

        ShadowColors.INSTANCE.setSpotShadowColor(node, 0xff112233);
        assertEquals(0xff112233, ShadowColors.INSTANCE.getSpotShadowColor(node));
    }
}
