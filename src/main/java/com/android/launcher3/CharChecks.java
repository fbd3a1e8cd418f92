/*
 * Static character predicates.
 */
package com.android.launcher3;

/** Character tests. */
public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isWhitespace(char c) {
        // isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
