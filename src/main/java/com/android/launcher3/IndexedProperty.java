/*
 * Lets an Animator drive either the folder preview's stroke alpha or its shadow alpha through one
 * Property class, choosing the field by kind.
 */
package com.android.launcher3;

import android.util.Property;

/** An animatable int of the folder preview: kind 23 strokeAlpha, 24 shadowAlpha. */
public final class IndexedProperty extends Property<FolderHoverPreview, Integer> {
    public final int kind;

    public IndexedProperty(Class<Integer> type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Integer get(FolderHoverPreview preview) {
        // Any kind other than 23 reads and writes shadowAlpha.
        return kind == 23 ? preview.strokeAlpha : preview.shadowAlpha;
    }

    @Override
    public void set(FolderHoverPreview preview, Integer value) {
        if (kind == 23) {
            preview.strokeAlpha = value;
        } else {
            preview.shadowAlpha = value;
        }
        // Invalidates after every write, so each animation frame redraws with the new alpha.
        preview.invalidateViews();
    }
}
