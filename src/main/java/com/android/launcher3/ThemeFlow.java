/*
 * Maps the combined system theme and theme preferences into the shared Theme value. The kind
 * argument is not stored.
 */
package com.android.launcher3;

/**
 * The shared theme (kind 3): maps [system snapshot, theme colour, theme style] to a Theme: the
 * wallpaper seed while the colour source follows the system and the wallpaper has one, else the
 * theme colour preference.
 */
public final class ThemeFlow extends MappedFlow {
    public ThemeFlow(int kind, FlowSource upstream) {
        super(upstream);
    }

    @Override
    protected Object map(Object value) {
        Object[] values = (Object[]) value;
        Theme system = (Theme) values[0];
        // With followSystem on and a system seed of 0xFF3366CC, that seed is used. A seed of 0,
        // meaning no wallpaper colour, falls back to values[1], which must then be an Integer.
        int seed = ThemeObserver.followSystem && system.seed != 0 ? system.seed : (Integer) values[1];
        // Darkness always comes from the system snapshot, whatever the colour source.
        return new Theme(seed, (String) values[2], system.dark);
    }
}
