package com.android.launcher3;

import projekt.launcher.App;

/**
 * A value from [Theme, preferences...]: an explicit preference wins, else it is derived from the
 * theme. Kinds: 0 primary, 2 background, 3 contrast (text on the surface), 4 theme state, 6 icon
 * shape path, 7 accent, 8 surface.
 */
public final class ThemeStateFlow extends MappedFlow {
    private final int kind;

    public ThemeStateFlow(CombinedFlow combined, UserPrefs prefs, int kind) {
        super(combined);
        this.kind = kind;
    }

    @Override
    protected Object map(Object value) {
        Object[] values = (Object[]) value;
        Theme theme = (Theme) values[0];
        switch (kind) {
            case 0:
                int primary = (Integer) values[1] != 0 ? (Integer) values[1] : theme.seed;
                return theme.dark && (Boolean) values[2] ? blend(primary, WHITE, 0.2f) : primary;
            case 2:
                int background = (Integer) values[1];
                return background != 0 ? background : blend(theme.seed, base(theme), 0.92f);
            case 3:
                float contrast = Math.max(-1f, Math.min(1f, (Float) values[3]));
                return blend(surface(theme, values), theme.dark ? WHITE : BLACK, 0.75f + 0.25f * contrast);
            case 4:
                String state = (String) values[1];
                return "auto".equals(state) ? (theme.dark ? "dark" : "light") : state;
            case 6:
                return App.instance.launcherPrefs.getIconShapePath();
            case 7:
                return (Integer) values[1] != 0 ? values[1] : theme.seed;
            case 8:
                int surface = surface(theme, values);
                return (Boolean) values[3] ? blend(surface, theme.seed, 0.15f) : surface;
            default:
                return theme.seed;
        }
    }

    /** values[1] surface scheme ("neutral" or tonal), values[2] tone, 0..100 toward the base. */
    private static int surface(Theme theme, Object[] values) {
        int seed = "neutral".equals(values[1]) ? 0xFF808080 : theme.seed;
        return blend(seed, base(theme), Math.max(0, Math.min(100, (Integer) values[2])) / 100f);
    }
}
