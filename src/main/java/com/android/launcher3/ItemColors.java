package com.android.launcher3;

/** A menu item's colours, enabled and disabled. */
public final class ItemColors {
    public final long text;
    public final long leading;
    public final long trailing;
    public final long disabledText;
    public final long disabledLeading;
    public final long disabledTrailing;

    public ItemColors(long text, long leading, long trailing, long disabledText, long disabledLeading,
            long disabledTrailing) {
        this.text = text;
        this.leading = leading;
        this.trailing = trailing;
        this.disabledText = disabledText;
        this.disabledLeading = disabledLeading;
        this.disabledTrailing = disabledTrailing;
    }
}
