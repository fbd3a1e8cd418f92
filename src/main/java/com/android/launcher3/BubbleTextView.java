/*
 * A bare TextView subclass; it adds nothing beyond the context constructor.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.TextView;

/** An app icon with its label. */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
    }
}
