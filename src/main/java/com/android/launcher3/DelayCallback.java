/*
 * Runs once the folder preview is back at rest: it redraws the preview's views, then clears its
 * folderIconView reference.
 */
package com.android.launcher3;

/** The last step after the folder preview returned to rest: redraw and let go of the icon. */
public final class DelayCallback implements Runnable {
    private final FolderHoverPreview preview;

    public DelayCallback(int kind, FolderHoverPreview preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        preview.invalidateViews();
        preview.folderIconView = null;
    }
}
