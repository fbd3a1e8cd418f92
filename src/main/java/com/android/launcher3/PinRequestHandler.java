/*
 * Thin static wrapper that accepts a launcher pin request with extras and reports the result.
 */
package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.os.Bundle;

public final class PinRequestHandler {

    private PinRequestHandler() {
    }

    /** Accepts the pin request with the given extras; false if it was no longer valid. */
    public static boolean handleRequest(LauncherApps.PinItemRequest request, Bundle extras) {
        return request.accept(extras);
    }
}
