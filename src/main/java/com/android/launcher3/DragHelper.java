package com.android.launcher3;

/** The tracker's drag state; nothing here feeds it drags. */
public final class DragHelper {
}
