/*
 * Closes a socket when run, logging a warning instead of propagating failures. Any Exception from
 * close is logged. An AssertionError is logged and swallowed only when ErrorFilter deems it
 * ignorable, and otherwise rethrown.
 */
package com.android.launcher3;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends SocketCloseTask {
    public final Socket socket;

    /**
     * Builds a SocketTimeoutException with message "timeout", chaining the given cause only when
     * it is non-null.
     */
    public final IOException toSocketTimeout(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void run() {
        try {
            socket.close();
        } catch (Exception e) {
            LogHolder.INSTANCE.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Any AssertionError not judged ignorable escapes run unchanged.
            if (ErrorFilter.isIgnorable(e)) {
                LogHolder.INSTANCE.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                return;
            }
            throw e;
        }
    }
}
