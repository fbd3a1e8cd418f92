package com.android.launcher3;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketCloser extends SocketCloseTask {
    public final Socket socket;

    /**
     * Always returns a new SocketTimeoutException with message "timeout". The cause is attached
     * only when it is non-null.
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
        Socket it = this.socket;
        try {
            it.close();
        } catch (Exception e) {
            Logger logger = LogHolder.INSTANCE;
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + it, e);
        } catch (AssertionError e2) {
            // Only assertion errors that ErrorFilter accepts are logged and swallowed; all others
            // propagate.
            if (ErrorFilter.isIgnorable(e2)) {
                Logger logger2 = LogHolder.INSTANCE;
                Level level2 = Level.WARNING;
                logger2.log(level2, "Failed to close timed out socket " + it, e2);
                return;
            }
            throw e2;
        }
    }
}
