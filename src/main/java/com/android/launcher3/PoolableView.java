/*
 * View whose drawable is dropped by release(); the constructor registers an AttachStateListener
 * for itself with 5 as the first argument.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view owning disposable content. The content is released when the view is detached, unless an
 * ancestor is tagged as a pooling container that will reuse the view.
 */
public class PoolableView extends View {
    public Drawable content;

    public PoolableView(Context context) {
        super(context);
        addOnAttachStateChangeListener(new AttachStateListener(5, this));
    }

    public void release() {
        if (content != null) {
            // Clearing the callback stops the drawable from invalidating this view. A second
            // release is a no-op because content is then null.
            content.setCallback(null);
            content = null;
            invalidate();
        }
    }
}
