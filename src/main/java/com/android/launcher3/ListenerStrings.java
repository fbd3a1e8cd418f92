/*
 * Substring test over CharSequence: the text is turned into a String first, so a null text throws.
 */
package com.android.launcher3;

/** String helpers. */
public final class ListenerStrings {
    private ListenerStrings() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
