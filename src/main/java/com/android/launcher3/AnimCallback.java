/*
 * Feeds stream colours into the folder preview and redraws it; the kind argument is not kept.
 */
package com.android.launcher3;

import java.util.function.Consumer;

/** Takes each colour of the folder preview's colour stream as its base colour (kind 17). */
public final class AnimCallback implements Consumer<Object> {
    private final FolderHoverPreview preview;

    public AnimCallback(int kind, FolderHoverPreview preview) {
        this.preview = preview;
    }

    @Override
    public void accept(Object color) {
        // A value that is not an Integer throws ClassCastException here.
        preview.baseColor = (Integer) color;
        preview.invalidateViews();
    }
}
