/*
 * Unchecked exception that carries only a message.
 */
package com.android.launcher3;

/** The palette library is missing. */
public final class PaletteMissingException extends RuntimeException {
    public PaletteMissingException(String message) {
        super(message);
    }
}
