/*
 * Plain mutable holder; its fields start as null and false until set.
 */
package com.android.launcher3;

/** How an item's section background is drawn: its drawer, and whether it merges with others. */
public class DecorationInfo {
    public SectionDrawer sectionDrawer;
    public boolean drawTogether;
}
