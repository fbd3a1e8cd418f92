/*
 * A LayerDrawable subclass that adds only a constructor, passing the layer array straight through.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** A stack of drawable layers that can grow. */
public class LayerDrawableHolder extends LayerDrawable {

    public LayerDrawableHolder(Drawable[] layers) {
        super(layers);
    }
}
