/*
 * Holds ten immutable long colors, one per state, and compares them by value. colorFor picks one
 * of four of them from two flags. equals and hashCode both cover all ten fields in declaration
 * order, using ColorValues.areEqual for comparison and ColorValues.hash with HashUtils.combine for
 * hashing.
 */
package com.android.launcher3;

public final class ColorState {
    public final long defaultColor;
    public final long checkedColor;
    public final long pressedColor;
    public final long firstOnlyColor;
    public final long bothOffColor;
    public final long disabledColor;
    public final long secondOnlyColor;
    public final long focusedColor;
    public final long neitherColor;
    public final long hoverColor;

    /**
     * The arguments are all long and follow the field order, so swapping two of them compiles but
     * attaches colors to the wrong states.
     */
    public ColorState(
            long defaultColor,
            long checkedColor,
            long pressedColor,
            long firstOnlyColor,
            long bothOffColor,
            long disabledColor,
            long secondOnlyColor,
            long focusedColor,
            long neitherColor,
            long hoverColor) {
        this.defaultColor = defaultColor;
        this.checkedColor = checkedColor;
        this.pressedColor = pressedColor;
        this.firstOnlyColor = firstOnlyColor;
        this.bothOffColor = bothOffColor;
        this.disabledColor = disabledColor;
        this.secondOnlyColor = secondOnlyColor;
        this.focusedColor = focusedColor;
        this.neitherColor = neitherColor;
        this.hoverColor = hoverColor;
    }

    /**
     * Both flags true gives checkedColor, only flagA gives firstOnlyColor, only flagB gives
     * secondOnlyColor, and neither gives neitherColor; the other six fields are not read here.
     */
    public final long colorFor(boolean flagA, boolean flagB) {
        if (flagA) {
            return flagB ? this.checkedColor : this.firstOnlyColor;
        }
        return flagB ? this.secondOnlyColor : this.neitherColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorState)) {
            return false;
        }
        ColorState state = (ColorState) other;
        // Each field is compared with ColorValues.areEqual rather than ==, and the method returns
        // false at the first field that differs.
        if (!ColorValues.areEqual(this.defaultColor, state.defaultColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.checkedColor, state.checkedColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.pressedColor, state.pressedColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.firstOnlyColor, state.firstOnlyColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.bothOffColor, state.bothOffColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.disabledColor, state.disabledColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.secondOnlyColor, state.secondOnlyColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.focusedColor, state.focusedColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.neitherColor, state.neitherColor)) {
            return false;
        }
        return ColorValues.areEqual(this.hoverColor, state.hoverColor);
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash times 31 and folds in the next eight fields through
        // combine with multiplier 31; the last field's hash is added without a further multiply.
        // Fields that areEqual treats as equal must hash alike, or equal states would land in
        // different hash buckets.
        int hash = ColorValues.hash(this.defaultColor) * 31;
        hash = HashUtils.combine(hash, 31, this.checkedColor);
        hash = HashUtils.combine(hash, 31, this.pressedColor);
        hash = HashUtils.combine(hash, 31, this.firstOnlyColor);
        hash = HashUtils.combine(hash, 31, this.bothOffColor);
        hash = HashUtils.combine(hash, 31, this.disabledColor);
        hash = HashUtils.combine(hash, 31, this.secondOnlyColor);
        hash = HashUtils.combine(hash, 31, this.focusedColor);
        hash = HashUtils.combine(hash, 31, this.neitherColor);
        return ColorValues.hash(this.hoverColor) + hash;
    }
}
