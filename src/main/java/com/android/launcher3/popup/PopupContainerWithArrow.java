/*
 * A FrameLayout subclass with only the Context constructor; it adds no drawing, layout or touch
 * handling.
 */
package com.android.launcher3.popup;

import android.content.Context;
import android.widget.FrameLayout;

/** The panel that a long press opens next to an item. */
public class PopupContainerWithArrow extends FrameLayout {

    public PopupContainerWithArrow(Context context) {
        super(context);
    }
}
