/*
 * Drawer for a merged group of items; it shares the source's context and adds left and right
 * padding.
 */
package com.android.launcher3;

/**
 * One background for several items drawn together. It starts with no rounded corner; the
 * caller ORs in the corners of its members, then calls prepare().
 */
public final class MergedSectionDrawer extends SectionDrawer {
    public final int paddingLeft;
    public final int paddingRight;

    public MergedSectionDrawer(SectionDrawer source, int paddingLeft, int paddingRight) {
        // All four corner flags start false, so nothing is rounded until the caller sets the
        // members' corners and calls prepare().
        super(source.context, false, false, false, false);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    /** Takes up the corner flags set since construction. */
    public void prepare() {
        updateCornerRadii();
    }
}
