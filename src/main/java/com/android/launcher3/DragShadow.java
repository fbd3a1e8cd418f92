package com.android.launcher3;

import android.view.View;

/** The shadow of a dragged view. */
public class DragShadow extends View.DragShadowBuilder {
}
