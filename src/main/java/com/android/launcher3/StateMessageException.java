/*
 * Illegal-state exception that keeps its message in its own field. `getMessage` returns that
 * field, because the message is never passed to the superclass constructor.
 */
package com.android.launcher3;

public final class StateMessageException extends IllegalStateException {

    public final String message;

    public StateMessageException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
