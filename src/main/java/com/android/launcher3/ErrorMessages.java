/*
 * Builds the error text for a value the registry cannot save. String concatenation formats the
 * value, so null appears as "null".
 */
package com.android.launcher3;

/** Texts of the errors the registry raises. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String invalidValueMessage(Object value) {
        return value + " cannot be saved using the current registry: only values that its"
                + " validator accepts can be held.";
    }
}
