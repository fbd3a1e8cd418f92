/*
 * A FrameLayout subclass built from a Context that adds no behaviour beyond FrameLayout.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.widget.FrameLayout;

/** The icon of a folder on the workspace. */
public class FolderIcon extends FrameLayout {
    public FolderIcon(Context context) {
        super(context);
    }
}
