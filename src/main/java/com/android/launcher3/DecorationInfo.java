package com.android.launcher3;

/** How an item's section background is drawn: its drawer, and whether it merges with others. */
public class DecorationInfo {
    public final SectionDrawer sectionDrawer;
    public final boolean drawTogether;

    public DecorationInfo(SectionDrawer sectionDrawer, boolean drawTogether) {
        this.sectionDrawer = sectionDrawer;
        this.drawTogether = drawTogether;
    }
}
