/*
 * Appends a float and then a char, and returns the whole builder's text rather than only the
 * appended part.
 */
package com.android.launcher3;

/** StringBuilder shortcuts. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char c) {
        return builder.append(value).append(c).toString();
    }
}
