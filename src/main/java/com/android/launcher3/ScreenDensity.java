/*
 * Wraps a density so it can be compared and hashed as a value.
 */
package com.android.launcher3;

/** Pixels per dp. */
public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the floats match exactly with ==, so 2.0 and 2.0001 differ.
        return o instanceof ScreenDensity && ((ScreenDensity) o).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
