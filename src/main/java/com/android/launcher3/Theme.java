/*
 * An immutable theme value that is equal to another only when its seed, style and darkness all
 * match.
 */
package com.android.launcher3;

import java.util.Objects;

/** One state of the launcher theme: seed colour (ARGB), style and darkness. */
public final class Theme {
    public final int seed;
    public final String style;
    public final boolean dark;

    public Theme(int seed, String style, boolean dark) {
        this.seed = seed;
        this.style = style;
        this.dark = dark;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Theme)) {
            return false;
        }
        Theme t = (Theme) o;
        // Objects.equals lets two themes with a null style compare equal.
        return seed == t.seed && dark == t.dark && Objects.equals(style, t.style);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal themes hash alike.
        return Objects.hash(seed, style, dark);
    }

    @Override
    public String toString() {
        // The seed is printed as hex without leading zeros: 0xFF336699 prints as ff336699, and
        // 0x00001234 prints as 1234.
        return "Theme(" + Integer.toHexString(seed) + ", " + style + (dark ? ", dark)" : ", light)");
    }
}
