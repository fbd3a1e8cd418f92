/*
 * Tests two binder pieces. The first is ServiceDeathRecipient, which cleans up ConnectionRegistry
 * when a client's binder dies. The second is a callback stub that unmarshals transactions into
 * calls. Death handling is posted to the main looper, so each death test idles it before checking.
 * The stub tests build each parcel by hand: the interface token, then an optional result, then
 * optional extra bytes.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderPiecesTest {
    /**
     * The interface token the stub expects first in every parcel. A different token is refused
     * with SecurityException, as the last test shows.
     */
    private static final String TOKEN =
            "com.google.android.gms.location.internal.IFusedLocationProviderCallback";

    /**
     * Registers a connection entry under key holding the given client ids and returns it so tests
     * can inspect it later.
     */
    private static ConnectionEntry entry(ConnectionRegistry registry, String key, Integer... ids) {
        ConnectionEntry entry = new ConnectionEntry();
        entry.clients.addAll(List.of(ids));
        registry.connections.put(key, entry);
        return entry;
    }

    @Test
    public void deadClientLeavesRegistryAndEveryEntry() {
        ConnectionRegistry registry = new ConnectionRegistry();
        ConnectionEntry a = entry(registry, "A", 1, 2);
        entry(registry, "B", 1);
        ServiceDeathRecipient one = new ServiceDeathRecipient(registry, new Binder(), 1);
        registry.clients.put(1, one);
        registry.clients.put(2, new ServiceDeathRecipient(registry, new Binder(), 2));

        // Client 1 is in both entries. Its death removes it from the clients map and from each
        // entry; B, left empty, is dropped, while A keeps client 2.
        one.binderDied();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(registry.clients.get(1));
        assertEquals(1, registry.clients.size());
        assertEquals(Set.of(2), a.clients);
        assertEquals(Set.of("A"), registry.connections.keySet());
    }

    @Test
    public void negativeClientIdEmptiesEveryEntry() {
        ConnectionRegistry registry = new ConnectionRegistry();
        entry(registry, "A", 1, 2);
        entry(registry, "B", 3);
        // With id -1 the test expects every connection gone, including entries that never listed
        // that id.
        new ServiceDeathRecipient(registry, new Binder(), -1).binderDied();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registry.connections.isEmpty());
    }

    private static final class Recorder extends FusedLocationCallbackStub {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onResult(LocationCallbackResult result) {
            calls.add(result);
        }

        @Override
        public void onEmptyResult() {
            calls.add("empty");
        }
    }

    /**
     * The parcel holds the token, then a flag 1 and the result when one is given, then a stray int
     * when trailing is set. Both parcels are recycled even when the call throws.
     */
    private static boolean send(Recorder stub, int code, LocationCallbackResult result,
                                boolean trailing) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(TOKEN);
        if (result != null) {
            data.writeInt(1);
            result.writeToParcel(data, 0);
        }
        if (trailing) {
            data.writeInt(9);
        }
        Parcel reply = Parcel.obtain();
        try {
            boolean handled = stub.transact(code, data, reply, 0);
            reply.readException(); // the binder hands a failed call's exception back in the reply
            return handled;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void transactionsReachTheCallback() throws Exception {
        Recorder stub = new Recorder();
        // Code 1 carries a result and code 2 carries none. Unknown code 7 makes transact return
        // false and reaches neither callback, so calls stays at two.
        assertTrue(send(stub, 1, new LocationCallbackResult(8, "timeout"), false));
        LocationCallbackResult got = (LocationCallbackResult) stub.calls.get(0);
        assertEquals(8, got.statusCode);
        assertEquals("timeout", got.message);

        assertTrue(send(stub, 2, null, false));
        assertEquals("empty", stub.calls.get(1));
        assertFalse(send(stub, 7, null, false));
        assertEquals(2, stub.calls.size());
    }

    @Test
    public void unreadBytesAndWrongTokenAreRefused() throws Exception {
        Recorder stub = new Recorder();
        // Bytes left over after the result are rejected with BadParcelableException. A wrong token
        // puts a SecurityException in the reply. Neither case reaches the recorder.
        assertThrows(BadParcelableException.class,
                () -> send(stub, 1, new LocationCallbackResult(0, null), true));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("other.Interface");
        stub.transact(2, data, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        data.recycle();
        reply.recycle();
        assertTrue(stub.calls.isEmpty());
    }
}
