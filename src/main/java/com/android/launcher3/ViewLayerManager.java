/*
 * Hands out layer handles backed by a layer implementation chosen from the SDK level and from a
 * process-wide switch. Backend selection and release both run under the same lock, so handles can
 * be created and released from different threads. The view-based fallback places its layers in one
 * overlay view, which is created lazily and then reused.
 */
package com.android.launcher3;

import android.os.Build;

import projekt.launcher.R;

public final class ViewLayerManager {
    /**
     * Static and shared by every manager; once cleared it stays cleared, so all later handles use
     * view-based layers.
     */
    public static boolean sLayersEnabled = true;
    public final ShortcutSource container;
    public LayerContainerView overlayView;
    public final Object lock = new Object();

    public ViewLayerManager(ShortcutSource container) {
        this.container = container;
    }

    public final LayerHandle prepareDrawer() {
        LayerHandle drawer;
        synchronized (lock) {
            LayerBackend layer;
            // Q and later always use the API 29 backend; M through P try the API 23 backend first;
            // below M, or once the switch is cleared, view-based layers are used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29LayerSupport.initialize(container);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                layer = new Api29LayerBackend();
            }
            else if (!sLayersEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                layer = new ViewLayerBackend(getOrCreateOverlayView(container));
            }
            else {
                try {
                    layer = new Api23LayerBackend(container, new LayerState(15), new LayerDrawScope());
                }
                catch (Throwable t) {
                    // Fall back to view based layers for the rest of the process.
                    sLayersEnabled = false;
                    layer = new ViewLayerBackend(getOrCreateOverlayView(container));
                }
            }
            drawer = new LayerHandle(layer);
        }
        return drawer;
    }

    /**
     * Creates the overlay only on first use and appends it as the host's last child; clipping is
     * turned off so layer content can draw past the overlay's bounds. This method takes no lock of
     * its own, so callers outside prepareDrawer must supply their own locking.
     */
    public final LayerContainerView getOrCreateOverlayView(ShortcutSource host) {
        LayerContainerView overlayView = this.overlayView;
        if (overlayView == null) {
            overlayView = new LayerContainerView(host.getContext());
            overlayView.setClipChildren(false);
            overlayView.setClipToPadding(false);
            overlayView.setTag(R.id.hide_graphics_layer_in_inspector_tag, true);
            host.addView(overlayView, -1);
            this.overlayView = overlayView;
        }
        return overlayView;
    }

    public final void releaseDrawer(LayerHandle drawer) {
        synchronized (lock) {
            // The released flag makes release idempotent: a second call for the same handle does
            // nothing.
            if (!drawer.released) {
                drawer.released = true;
                drawer.onReleased();
            }
        }
    }
}
