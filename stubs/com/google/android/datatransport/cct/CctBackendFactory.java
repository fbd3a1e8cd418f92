// Stand-in for com.google.android.datatransport.cct.CctBackendFactory (Google's transport
// runtime, an AAR): creates a backend bound to the context it is given. It sends nothing.
package com.google.android.datatransport.cct;

import com.android.launcher3.BackendContext;
import com.android.launcher3.TransportBackend;

public class CctBackendFactory {
    public TransportBackend create(BackendContext context) {
        return new Backend(context);
    }

    /** A backend for the remote logging server; this stand-in keeps its binding and sends nothing. */
    public static final class Backend implements TransportBackend {
        public final BackendContext context;

        Backend(BackendContext context) {
            this.context = context;
        }
    }
}
