/*
 * Exposes the shared empty value under the EmptyMarker type.
 */
package com.android.launcher3;

public final class EmptySlot {
    public static final EmptyMarker MARKER = Composers.Empty;
}
