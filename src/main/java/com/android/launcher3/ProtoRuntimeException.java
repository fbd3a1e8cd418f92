/*
 * An unchecked exception whose message comes from a string, a cause, an HTTP status or a numeric
 * code.
 */
package com.android.launcher3;

public class ProtoRuntimeException extends RuntimeException {
    public ProtoRuntimeException(byte b) {
    }

    public ProtoRuntimeException(int code) {
        // Code 12 selects the missing-fields message, and any other code, such as 0, gives the
        // context message.
        super(code != 12 ? "Context cannot be null" : "Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public ProtoRuntimeException(HttpErrorSource httpErrorSource) {
        // For example, status 404 with message "Not Found" yields "HTTP 404 Not Found".
        super("HTTP " + httpErrorSource.status.code + " " + httpErrorSource.status.message);
    }

    public ProtoRuntimeException() {
    }

    public ProtoRuntimeException(String str) {
        super(str);
    }

    public ProtoRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public ProtoRuntimeException(Throwable th) {
        super(th);
    }
}
