package com.android.launcher3;

/** One way of holding a graphics layer's recorded content. */
public interface LayerBackend {
    /** Frees the recorded content. */
    void discardDisplayList();
}
