/*
 * Keeps only two of the six colours passed in: the enabled and the disabled text colour.
 */
package com.android.launcher3;

/** A menu item's colours, enabled and disabled; the item reads its text colours. */
public final class ItemColors {
    public final long text;
    public final long disabledText;

    public ItemColors(long text, long leading, long trailing, long disabledText, long disabledLeading,
            long disabledTrailing) {
        this.text = text;
        this.disabledText = disabledText;
    }
}
