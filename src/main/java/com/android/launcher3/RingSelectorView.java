/*
 * A View subclass whose only member is the Context constructor, so all drawing is the base View's.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

/** A ring-shaped selector drawn around a bitmap. */
public class RingSelectorView extends View {

    public RingSelectorView(Context context) {
        super(context);
    }
}
