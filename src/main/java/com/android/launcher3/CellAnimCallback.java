/*
 * Updates which cell layout holds the folder preview after its scale animation ends.
 */
package com.android.launcher3;

/**
 * Runs after a scale animation of the folder preview: kind 0 (grown) places the preview on the
 * cell, kind 1 (back to rest) takes it off the layout.
 */
public final class CellAnimCallback implements Runnable {
    private final FolderHoverPreview preview;
    private final CellLayout layout;
    private final int cellX;
    private final int cellY;
    private final int kind;

    public CellAnimCallback(FolderHoverPreview preview, CellLayout layout, int cellX, int cellY, int kind) {
        this.preview = preview;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 takes the removal path.
        if (kind == 0) {
            preview.layout = layout;
            preview.cellX = cellX;
            preview.cellY = cellY;
            preview.invalidateViews();
        } else {
            // Redraws the layout so the preview drawn there is erased; the slot is cleared only if
            // it still names this layout, so a preview moved elsewhere stays in place.
            if (layout != null) layout.invalidate();
            if (preview.layout == layout) preview.layout = null;
        }
    }
}
