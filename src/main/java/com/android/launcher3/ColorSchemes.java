/*
 * Defines token indices into a palette's long array, builds the default light palette, and reads a
 * token from whichever palette is currently provided through LOCAL_PALETTE.
 */
package com.android.launcher3;

public final class ColorSchemes {
    public static final int PRIMARY = 0;
    public static final int ON_SURFACE = 1;
    public static final int ON_SURFACE_VARIANT = 2;
    public static final int SURFACE_CONTAINER = 37;
    /** The light palette, the default of {@link #LOCAL_PALETTE}. */
    public static final ColorPalette LIGHT = light();
    /**
     * The supplier returns the shared LIGHT instance rather than building a new palette each time.
     */
    public static final LocalKey LOCAL_PALETTE = new LocalKey(() -> LIGHT);

    private static ColorPalette light() {
        // The array is sized to the highest index so every named token fits, and tokens left unset
        // stay 0.
        long[] tokens = new long[SURFACE_CONTAINER + 1];
        // The cast widens before the shift, so the sign-extended upper bits are shifted out and
        // the high word holds exactly the ARGB int, the packing Colors uses.
        tokens[PRIMARY] = (long) 0xFF6750A4 << 32;
        tokens[ON_SURFACE] = (long) 0xFF1D1B20 << 32;
        tokens[ON_SURFACE_VARIANT] = (long) 0xFF49454F << 32;
        tokens[SURFACE_CONTAINER] = (long) 0xFFF3EDF7 << 32;
        return new ColorPalette(tokens);
    }

    public static long colorOf(ColorPalette palette, int token) {
        return palette.tokens[token];
    }

    public static long currentColor(int token, Scope scope) {
        // A provided value that is not a ColorPalette fails the cast, and a token past the array's
        // end fails the index.
        return colorOf((ColorPalette) scope.readLocal(LOCAL_PALETTE), token);
    }
}
