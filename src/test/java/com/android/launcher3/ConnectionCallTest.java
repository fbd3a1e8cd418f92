/*
 * Tests ConnectionCall in several roles: an HTTP/1 exchange reading from a local socket, a failure
 * recorder that decides when a connection stops taking new exchanges, a touch drain that routes
 * events to nested hit targets, and an alpha layer that animates and draws. Helpers build a
 * one-shot loopback server, wire a call to a tracker and a codec, and record the touches each view
 * receives.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ConnectionCallTest {
    /** A codec reading from a one-shot server on this machine that sends {@code reply}. */
    private static Http1Codec serve(String reply) throws IOException {
        // Port 0 picks a free port, and a backlog of 1 serves the single client. The server thread
        // writes the reply and closes, so the reader then sees end of stream.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (server; Socket peer = server.accept()) {
                peer.getOutputStream().write(reply.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }).start();
        Socket socket = new Socket(server.getInetAddress(), server.getLocalPort());
        // The five-second read timeout keeps a stalled exchange from hanging the test.
        socket.setSoTimeout(5000);
        return new Http1Codec(socket.getInputStream(), new FailureTracker());
    }

    /**
     * Wires a call to the tracker as client, to a fresh StateQueue that counts failures, and to
     * the codec as store.
     */
    private static ConnectionCall exchange(CallTracker tracker, ResponseCache codec) {
        ConnectionCall call = new ConnectionCall();
        call.client = tracker;
        call.state = new StateQueue(new StatePool());
        call.store = codec;
        return call;
    }

    @Test
    public void exchangeServesBodyAndReportsItsEnd() throws IOException {
        CallTracker tracker = new CallTracker();
        // The server sends three body bytes but Content-Length says 2, so the body must stop after
        // "hi". The tracker hears that the response is done only once the body has been read to
        // its end.
        ConnectionCall call = exchange(tracker, serve(
                "HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: 2\r\n\r\nhi!"));

        Reply reply = call.nextResponse(false);
        assertSame(call, reply.owner);
        ResponseBody body = call.buildResponse(reply.status);
        assertEquals("text/plain", body.contentType);
        assertEquals(2, body.contentLength);
        assertFalse(tracker.responseDone);
        assertEquals("hi", new String(body.source.readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(tracker.responseDone);

        // Chunk sizes are in hex: 5 bytes of "hello", then 6 bytes of " world" after a ";x=1"
        // extension that is skipped, then 0, which ends the body. An unknown length is reported as
        // -1.
        reply = exchange(tracker, serve("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n"
                + "5\r\nhello\r\n6;x=1\r\n world\r\n0\r\n\r\n")).nextResponse(false);
        body = reply.owner.buildResponse(reply.status);
        assertEquals(-1, body.contentLength);
        assertEquals("hello world", new String(body.source.readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void failedReadIsRecordedAndRethrown() throws IOException {
        // An empty reply makes both the header read and the body read hit EOF. Each failure is
        // counted in otherFailures and stops the connection from taking new exchanges.
        Http1Codec codec = serve("");
        ConnectionCall call = exchange(new CallTracker(), codec);
        HttpStatus status = new HttpStatus(200, "OK");
        status.headers.put("Content-Length", "2");
        for (int i = 0; i < 2; i++) {
            try {
                if (i == 0) {
                    call.nextResponse(false);
                } else {
                    call.buildResponse(status).source.read();
                }
                throw new AssertionError("no exception");
            } catch (EOFException expected) {
            }
        }
        assertEquals(2, ((StateQueue) call.state).otherFailures);
        assertTrue(codec.connection().noNewExchanges);
    }

    @Test
    public void recordFailureStopsConnectionByItsRules() {
        CallTracker tracker = new CallTracker();
        FailureTracker connection = new FailureTracker();
        connection.route = "route";
        connection.http2Connection = "http2";
        ConnectionCall call =
                exchange(tracker, new Http1Codec(InputStream.nullInputStream(), connection));

        // The same code-8 error stops the connection only the second time it occurs, and it counts
        // one route failure.
        call.recordFailure(new HttpException(8));
        assertFalse(connection.noNewExchanges);
        call.recordFailure(new HttpException(8));
        assertTrue(connection.noNewExchanges);
        assertEquals(1, connection.routeFailureCount);

        connection.noNewExchanges = false;
        // A code-9 error is ignored while the tracker reports canceled; once it does not, the
        // error stops the connection.
        tracker.canceled = true;
        call.recordFailure(new HttpException(9));
        assertFalse(connection.noNewExchanges);
        tracker.canceled = false;
        call.recordFailure(new HttpException(9));
        assertTrue(connection.noNewExchanges);

        connection.noNewExchanges = false;
        // On an http2 connection a plain IOException leaves the connection open. Once successCount
        // is nonzero, a RetryableException stops it without marking the route as failed.
        call.recordFailure(new IOException("http2 error"));
        assertFalse(connection.noNewExchanges);
        connection.successCount = 1;
        call.recordFailure(new RetryableException());
        assertTrue(connection.noNewExchanges);
        assertTrue(((Set<?>) tracker.failedRoutes).isEmpty());
        connection.successCount = 0;
        // With no http2 connection and no successes, an IOException fails the route: the route
        // joins failedRoutes and routeFailureCount reaches 3.
        connection.http2Connection = null;
        call.recordFailure(new IOException("http1 error"));
        assertTrue(((Set<?>) tracker.failedRoutes).contains("route"));
        assertEquals(3, connection.routeFailureCount);
    }

    private static MotionEvent event(int action, float x, float y) {
        // Builds a single-pointer event at (x, y) with zero event times and no meta state.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /** A view that records the touches it gets itself, as name, action and x, then runs hook. */
    private static final class Target extends FrameLayout {
        private final String name;
        private final List<String> seen;
        Runnable hook = () -> {};

        Target(String name, List<String> seen, ViewGroup parent, int size) {
            super(RuntimeEnvironment.getApplication());
            this.name = name;
            this.seen = seen;
            parent.addView(this);
            // layout gives the view real bounds so that hit tests at (x, y) can find it.
            layout(0, 0, size, size);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            seen.add(name + e.getActionMasked() + "@" + (int) e.getX());
            hook.run();
            return true;
        }
    }

    @Test
    public void drainDeliversFramesOnceToEachNestedHitTarget() {
        ShortcutSource root = new ShortcutSource(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        Target panel = new Target("panel", seen, root, 100);
        View button = new View(RuntimeEnvironment.getApplication());
        panel.addView(button);
        // The button covers x 5 to 55 inside the panel, so an event at panel x 10 reaches it at
        // local x 5.
        button.layout(5, 0, 55, 50);
        button.setOnTouchListener(
                (v, e) -> seen.add("button" + e.getActionMasked() + "@" + (int) e.getX()));
        ConnectionCall call = new ConnectionCall(new Dispatcher(root));
        int[] nested = new int[1];
        // The panel's hook re-enters drain while an outer drain is running. The nested call must
        // deliver nothing and return 0.
        panel.hook = () -> nested[0] = call.drain(event(MotionEvent.ACTION_MOVE, 30, 30), root, true);

        // Each in-bounds event reaches the panel first and then the button, with x shifted by the
        // button's left edge of 5. The DOWN at x 150 lies outside the panel and reaches no one.
        assertEquals(1, call.drain(event(MotionEvent.ACTION_DOWN, 10, 10), root, true));
        assertEquals(0, nested[0]);
        assertEquals(3, call.drain(event(MotionEvent.ACTION_MOVE, 20, 10), root, true));
        assertEquals(1, call.drain(event(MotionEvent.ACTION_UP, 20, 10), root, true));
        assertEquals(0, call.drain(event(MotionEvent.ACTION_DOWN, 150, 10), root, true));
        assertEquals(List.of("panel0@10", "button0@5", "panel2@20", "button2@15", "panel1@20", "button1@15"),
                seen);
    }

    @Test
    public void cancelClosesEverySlotUnlessDraining() {
        ShortcutSource root = new ShortcutSource(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        // Nests a 50-square button target inside a 100-square panel, both at the origin, so a DOWN
        // at (10, 10) hits both.
        new Target("button", seen, new Target("panel", seen, root, 100), 50);
        ConnectionCall call = new ConnectionCall(new Dispatcher(root));
        call.drain(event(MotionEvent.ACTION_DOWN, 10, 10), root, true);
        Slots slots = ((Guard) ((StateQueue) call.state).guard).slots;

        // While executed is set, cancel leaves both open slots. Once executed is cleared, cancel
        // closes them and sends each target ACTION_CANCEL (3) at x 0.
        call.executed = true;
        call.cancel();
        assertEquals(2, slots.size);
        call.executed = false;
        call.cancel();
        assertEquals(0, slots.size);
        assertEquals(List.of("panel0@10", "button0@10", "panel3@0", "button3@0"), seen);
    }

    @Test
    public void onEventAnimatesToTheIncomingInteractionsAlpha() {
        // The supplier gives the alpha values 0.1, 0.2 and 0.3. Each event is checked after 200 ms
        // of main-looper time.
        ConnectionCall call = new ConnectionCall(() -> new InitialVelocity(0.1f, 0.2f, 0.3f), false);
        LaunchScope scope = () -> CoroutineDispatchers.INSTANCE;
        AddEvent hover = new AddEvent();
        AddEventB focus = new AddEventB();
        AddEventC drag = new AddEventC();
        // Each pair is an event and the alpha expected after it. An unrelated Event keeps the
        // current value, and a later drag on its own reaches 0.3.
        Object[] steps = {hover, 0.1f, new RemoveEvent(hover), 0f, focus, 0.2f, new Event() {}, 0.2f,
            drag, 0.2f, new RemoveEventB(focus), 0f, new RemoveEventD(drag), 0f, drag, 0.3f};
        for (int i = 0; i < steps.length; i += 2) {
            call.onEvent((Event) steps[i], scope);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals("step " + i / 2, (float) steps[i + 1],
                    ((FloatState) call.state).getValue(), 1e-6f);
        }
        // A layer animation launched after its scope has ended does not run.
        ActivityLifecycle lifecycle = new ActivityLifecycle(null);
        // The lifecycle is destroyed before onEvent, so the animation launched in that scope must
        // not run, and alpha stays at 0.3.
        LaunchScope ended = ScopeUtils.lifecycleScopeOwner(lifecycle);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        call.onEvent(new RemoveEventD(drag), ended);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0.3f, ((FloatState) call.state).getValue(), 1e-6f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawChildDrawsLayerColourAtItsAlpha() {
        // Both bounded modes are drawn at three alpha values.
        for (boolean bounded : new boolean[] {false, true}) {
            ConnectionCall call = new ConnectionCall(() -> null, bounded);
            FloatState alpha = (FloatState) call.state;
            for (float value : new float[] {0f, Float.NaN, 0.5f}) {
                Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                alpha.setValue(value);
                // Pixel (25, 25) is sampled inside the drawn area and (75, 75) outside it. Only
                // the unbounded layer is expected to reach the outside pixel.
                call.drawChild(new DrawState(new Canvas(bitmap), 50, 50), 80, Color.pack(Color.RED));
                int inside = bitmap.getPixel(25, 25);
                int outside = bitmap.getPixel(75, 75);
                // Alpha 0.5 of 255 gives about 128, hence the tolerance of 1. Zero and NaN both
                // expect 0, because NaN > 0 is false.
                int expected = value > 0 ? 128 : 0;
                assertEquals(expected, Color.alpha(inside), 1);
                assertEquals(bounded ? 0 : expected, Color.alpha(outside), 1);
            }
        }
    }
}
