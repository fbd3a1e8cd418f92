/*
 * Maps each combined [Theme, scheme name, dynamic flag] array to one colour, either a tone on a
 * clamped ramp or a surface colour for the theme.
 */
package com.android.launcher3;

/**
 * A colour of the scheme from [Theme, colour scheme, dynamic colours]. Kind 0: the scheme's
 * surface, black when arg is 1 and the theme dark. Kind 1: the tone arg (0 black .. 100 white).
 * Without dynamic colours the scheme is neutral grey.
 */
public final class ColorSchemeFlow extends MappedFlow {
    private final int arg;
    private final int kind;

    public ColorSchemeFlow(CombinedFlow combined, UserPrefs prefs, int arg, int kind) {
        super(combined);
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    protected Object map(Object value) {
        Object[] values = (Object[]) value;
        Theme theme = (Theme) values[0];
        // The values arrive in the order the sources were combined. With the flag off, every
        // result derives from the fixed seed and never from the theme's seed.
        int seed = (Boolean) values[2] ? theme.seed : 0xFF808080;
        if (kind == 1) {
            // Clamping keeps out-of-range args on the ramp. Arg 130 acts as 100 and gives blend
            // fraction (100-50)/50 = 1 with WHITE, while tone 20 gives (50-20)/50 = 0.6 with
            // BLACK.
            int tone = Math.max(0, Math.min(100, arg));
            return tone < 50 ? blend(seed, BLACK, (50 - tone) / 50f) : blend(seed, WHITE, (tone - 50) / 50f);
        }
        if (arg == 1 && theme.dark) {
            return BLACK;
        }
        // Only the exact name "vibrant" picks 0.7; any other name, null included, picks 0.85.
        return blend(seed, base(theme), "vibrant".equals(values[1]) ? 0.7f : 0.85f);
    }
}
