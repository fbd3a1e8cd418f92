package com.android.launcher3;

import android.graphics.drawable.BitmapDrawable;

/** An icon drawn straight from its bitmap. */
public class FastBitmapDrawable extends BitmapDrawable {
}
