/*
 * Wraps a backend; onReleased frees its recorded content, and this class never sets the public
 * released flag itself.
 */
package com.android.launcher3;

/** A layer handed out by ViewLayerManager; released at most once. */
public final class LayerHandle {
    public final LayerBackend backend;
    public boolean released;

    public LayerHandle(LayerBackend backend) {
        this.backend = backend;
    }

    public void onReleased() {
        backend.discardDisplayList();
    }
}
