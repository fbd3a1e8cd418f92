/*
 * Maps each Theme to one surface colour for a context, with flag choosing between the tinted and
 * the black variant according to kind.
 */
package com.android.launcher3;

import android.content.Context;

/**
 * Colours for a context. Kind 0, the settings surface: tinted by the seed when flag is set, else
 * neutral. Kind 1, the amoled surface: black when dark and flag is set.
 */
public final class ContextFlow extends MappedFlow {
    private final boolean flag;
    private final int kind;

    public ContextFlow(FlowSource theme, boolean flag, Context context, int kind) {
        super(theme);
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    protected Object map(Object value) {
        Theme theme = (Theme) value;
        // Only kind 1 in a dark theme with flag set skips the blend and returns BLACK.
        if (kind == 1 && theme.dark && flag) {
            return BLACK;
        }
        // Kind 0 without flag uses the fixed seed; every other case blends the theme's seed. The
        // fraction is always 0.9.
        return blend(kind == 0 && !flag ? 0xFF808080 : theme.seed, base(theme), 0.9f);
    }
}
