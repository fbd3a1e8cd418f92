// Stand-in for com.google.android.material.chip.Chip (Material Components, an AAR that Maven
// cannot put on the class path): a checkable chip drawn on a pill-shaped background.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckBox;

import com.android.launcher3.ChipOutline;
import com.android.launcher3.ClipOutlineProvider;

public class Chip extends CheckBox {
    /** The chip's background shape; null leaves the chip without an outline. */
    public ChipOutline chipDrawable;

    public Chip(Context context) {
        super(context);
        // The background colour is fixed at light grey, not taken from style attributes as
        // Material's Chip does.
        chipDrawable = new ChipOutline(Color.LTGRAY);
        setBackground(chipDrawable);
        setOutlineProvider(new ClipOutlineProvider(this, 2));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (chipDrawable != null) {
            chipDrawable.setBounds(0, 0, w, h);
        }
    }
}
