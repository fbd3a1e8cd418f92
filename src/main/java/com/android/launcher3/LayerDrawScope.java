package com.android.launcher3;

/** The reusable draw scope of an API 23 layer. */
public final class LayerDrawScope {
}
