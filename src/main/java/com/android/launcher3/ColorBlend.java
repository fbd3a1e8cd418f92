/*
 * Maps each theme emitted by the upstream flow to one boxed colour integer, chosen by role.
 */
package com.android.launcher3;

import android.graphics.Color;

/**
 * A colour role of the theme: 0 primary, 1 tint, 3 secondary, 4 tertiary, 5 content, 6 all-apps
 * section background.
 */
public final class ColorBlend extends MappedFlow {
    private final int role;

    public ColorBlend(FlowSource theme, int role) {
        super(theme);
        this.role = role;
    }

    @Override
    protected Object map(Object value) {
        Theme theme = (Theme) value;
        switch (role) {
            case 1:
                return blend(theme.seed, base(theme), 0.85f);
            case 3:
                return blend(theme.seed, base(theme), 0.4f);
            case 4:
                float[] hsv = new float[3];
                Color.colorToHSV(theme.seed, hsv);
                // Tertiary rotates the seed hue by 60 degrees with wrap-around: a hue of 330
                // becomes 30.
                hsv[0] = (hsv[0] + 60f) % 360f;
                return Color.HSVToColor(hsv);
            case 5:
                // Content blends toward white on dark themes and toward black on light ones.
                return blend(theme.seed, theme.dark ? WHITE : BLACK, 0.9f);
            case 6:
                return blend(theme.seed, base(theme), 0.9f);
            default:
                // Role 0 and any unlisted role, such as 2, return the seed unchanged.
                return theme.seed;
        }
    }
}
