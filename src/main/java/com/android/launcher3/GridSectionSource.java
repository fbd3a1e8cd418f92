package com.android.launcher3;

/** The sections of a grid of apps, which the grid decoration reads. */
public class GridSectionSource {
}
