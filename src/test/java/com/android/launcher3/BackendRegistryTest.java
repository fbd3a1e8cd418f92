/*
 * Checks that BackendRegistry builds the named backend once. The backend must be bound to the
 * application context, to both clocks from BackendConfig and to its name. Later lookups must
 * return the same object, and an unknown name must return null each time without leaving a cached
 * entry.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import com.google.android.datatransport.cct.CctBackendFactory;
import java.util.function.LongSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendRegistryTest {
    @Test
    public void oneBackendPerKnownNameAndNoneCachedForUnknown() {
        Context app = RuntimeEnvironment.getApplication();
        // Distinct fixed suppliers let assertSame show that each clock reaches the backend as the
        // same object, with wall and monotonic not swapped.
        LongSupplier wall = () -> 1000L;
        LongSupplier monotonic = () -> 5L;
        BackendRegistry registry = new BackendRegistry(app, new BackendConfig(app, wall, monotonic));

        TransportBackend backend = registry.getBackend("cct");
        BackendContext bound = ((CctBackendFactory.Backend) backend).context;
        assertSame(app, bound.applicationContext);
        assertSame(wall, bound.wallClock);
        assertSame(monotonic, bound.monotonicClock);
        assertEquals("cct", bound.name);
        assertSame(backend, registry.getBackend("cct"));

        assertNull(registry.getBackend("nope"));
        assertNull(registry.getBackend("nope"));
        assertFalse(registry.backends.containsKey("nope"));
    }
}
