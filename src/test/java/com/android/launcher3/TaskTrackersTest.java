/*
 * Tests many small helpers that report through one shared calls list: an outcome-counting tracker,
 * an exception router, a type-switched runnable, a socket closer, a URL downloader, a keyed value
 * registry, a pair iterator, value types, file info defaults, suspend frames and result
 * transformers. Reports implements the callback interfaces by recording what each one receives,
 * and completion records resume values. Most assertions therefore compare calls after a fixed
 * sequence of steps, so test steps must keep their order.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import com.sun.net.httpserver.HttpServer;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTrackersTest {
    private final List<Object> calls = new ArrayList<>();
    /**
     * Each resume value passed to completion is appended to calls.
     */
    private final ResumeTarget completion = calls::add;
    private final IllegalStateException error = new IllegalStateException();

    /**
     * One object serves both callback interfaces, and every callback records its argument or a
     * label.
     */
    private final class Reports implements CompletionCallback, ErrorHandler {
        @Override public void onCancelled() { calls.add("cancelled"); }
        @Override public void onSuccess(Object result) { calls.add("success"); }
        @Override public void onFailure(Exception e) { calls.add(e); }
        @Override public void handleException(Exception e) { calls.add(e); }
        @Override public void handleCorner(CornerRadius corner) { calls.add(corner); }
    }

    @Test
    public void completionTrackerReportsOnceWhenTheLastOutcomeArrives() {
        // The tracker waits for three outcomes, reports once when the third arrives, and ignores
        // the fourth. With one failure among them it reports a wrapped failure, not a
        // cancellation.
        CompletionTracker tracker = new CompletionTracker(3, new Reports());
        tracker.onSuccess(null);
        tracker.onFailure(error);
        tracker.onCancelled();
        tracker.onSuccess(null);
        // A cancellation among two outcomes reports cancelled once both have arrived.
        CompletionTracker cancelled = new CompletionTracker(2, new Reports());
        cancelled.onCancelled();
        cancelled.onSuccess(null);
        new CompletionTracker(1, new Reports()).onSuccess(null);
        // A count of 1 reports success on the first outcome; a count of 0 adds nothing to calls.
        new CompletionTracker(0, new Reports()).onSuccess(null);
        Exception failure = (Exception) calls.get(0);
        // The message counts failures against the total, and the cause is the recorded exception
        // itself.
        assertEquals("1 out of 3 underlying tasks failed", failure.getMessage());
        assertSame(error, failure.getCause());
        assertEquals(List.of(failure, "cancelled", "success"), calls);
    }

    @Test
    public void exceptionTaskRoutesTheExceptionOrWaitsForTheRunnerBeforeTheCorner() {
        CornerRadius corner = new CornerRadius();
        // The runner sleeps 100 ms before recording, so "ran" appearing before the corner shows
        // the task waited for it.
        TaskRunner runner = () -> {
            LockSupport.parkNanos(100_000_000L);
            calls.add("ran");
        };
        // A non-null exception goes straight to handleException, and neither the runner nor the
        // corner is used.
        new ExceptionTask(runner, new Reports(), true, corner).onException(error);
        // A null exception with the flag true runs the runner and then reports the corner; with
        // the flag false only the corner is reported.
        new ExceptionTask(runner, new Reports(), true, corner).onException(null);
        new ExceptionTask(runner, new Reports(), false, corner).onException(null);
        assertEquals(List.of(error, "ran", corner, corner), calls);
    }

    @Test
    public void switchRunnableRunsTheActionItsTypeNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the static instance cleared, type 0 depends on the wrapper's model and throws while
        // none is set.
        LauncherInstance.instance = null;
        ModelWrapper wrapper = new ModelWrapper();
        assertEquals("Launcher has not been initialized", assertThrows(
                IllegalStateException.class, () -> new SwitchRunnable(0, wrapper).run()).getMessage());
        wrapper.model = new ModelHolder();
        // Once a model is set, type 0 fills the static instance.
        new SwitchRunnable(0, wrapper).run();
        assertNotNull(LauncherInstance.instance);

        PopupDialog[] dialog = {null};
        // The callback records isShowing; the false in calls shows type 2 had closed the dialog
        // when it ran.
        dialog[0] = new PopupDialog(activity, () -> calls.add(dialog[0].isShowing()));
        dialog[0].show();
        new SwitchRunnable(2, dialog[0]).run();
        OverlayView overlay = new OverlayView(activity, activity.getWindowManager());
        overlay.windowManager.addView(overlay, new WindowManager.LayoutParams());
        // Idle the main looper so the added view is attached before type 3 removes it.
        shadowOf(Looper.getMainLooper()).idle();
        new SwitchRunnable(3, overlay).run();
        assertFalse(overlay.isAttachedToWindow());

        LinearLayout container = new LinearLayout(activity);
        // Type 9 adds one child view per adapter item, giving three children.
        new SwitchRunnable(9, new ItemBinder(new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, List.of("a", "b", "c")), container)).run();
        assertEquals(3, container.getChildCount());
        ListenerHolder holder = new ListenerHolder();
        holder.listener = calls;
        // Type 7 clears the holder's listener, and type 11 calls the Cleanable.
        new SwitchRunnable(7, holder).run();
        new SwitchRunnable(11, (Cleanable) () -> calls.add("clean")).run();
        assertEquals(List.of(false, "clean"), calls);
        assertNull(holder.listener);
    }

    /**
     * Builds a closer over a socket whose close throws the given error, which must be an
     * IOException or an AssertionError.
     */
    private static TimeoutSocketCloser failingCloser(Throwable error) {
        return new TimeoutSocketCloser(new Socket() {
            @Override
            public synchronized void close() throws IOException {
                if (error instanceof IOException) {
                    throw (IOException) error;
                }
                throw (AssertionError) error;
            }
        });
    }

    @Test
    public void socketCloserClosesLogsFailuresAndSwallowsOnlyIgnorableAssertions() {
        TimeoutSocketCloser closer = new TimeoutSocketCloser(new Socket());
        closer.run();
        assertTrue(closer.socket.isClosed());
        // The filter stores each record's thrown value and always returns false.
        LogHolder.INSTANCE.setFilter(record -> !calls.add(record.getThrown()));
        IOException closeFailure = new IOException();
        AssertionError ignorable = new AssertionError("getsockname failed", new IOException("EBADF"));
        AssertionError other = new AssertionError("other", closeFailure);
        AssertionError causeless = new AssertionError("getsockname failed");
        // An IOException from close is logged and not rethrown.
        failingCloser(closeFailure).run();
        // An AssertionError with message "getsockname failed" and an IOException cause is logged
        // and swallowed. A different message, or the same message without a cause, is rethrown
        // unchanged.
        failingCloser(ignorable).run();
        assertSame(other, assertThrows(AssertionError.class, () -> failingCloser(other).run()));
        assertSame(causeless, assertThrows(AssertionError.class, () -> failingCloser(causeless).run()));
        LogHolder.INSTANCE.setFilter(null);
        assertEquals(List.of(closeFailure, ignorable), calls);

        // toSocketTimeout wraps any cause, null included, in an IOException whose message is
        // "timeout".
        IOException timeout = closer.toSocketTimeout(closeFailure);
        assertEquals("timeout", timeout.getMessage());
        assertSame(closeFailure, timeout.getCause());
        assertNull(closer.toSocketTimeout(null).getCause());
    }

    @Test
    public void urlDownloaderReadsEveryByteServedClosesTheStreamAndRethrows() throws Exception {
        byte[] body = "0123456789".repeat(300).getBytes();
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        URL url = new URL(base + "/file");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        assertArrayEquals(body, UrlDownloader.readAllBytes(connection));
        // Reading again throws, which shows readAllBytes closed the stream after reading the 3000
        // bytes.
        assertThrows(IOException.class, () -> connection.getInputStream().read());
        // The server has no handler for this path and answers 404; the FileNotFoundException from
        // the connection reaches the caller.
        assertThrows(FileNotFoundException.class, () -> UrlDownloader.readAllBytes(
                (HttpURLConnection) new URL(base + "/missing").openConnection()));
        server.stop(0);
    }

    /**
     * Accepts only String values, so a provider returning 5 is rejected when values are resolved.
     */
    private static final class StringsOnly extends BaseLambda implements Predicate {
        StringsOnly() {
            super(1);
        }

        @Override
        public Object isValid(Object value) {
            return value instanceof String;
        }
    }

    @Test
    public void registryOverlaysResolvedValuesTakesInitialValuesAndRefusesInvalidOnes() {
        // k starts with a mutable list so takeFirst can remove from it, and x starts with "old".
        KeyedValueRegistry registry = new KeyedValueRegistry(
                Map.of("k", new ArrayList<>(List.of("1", "2")), "x", List.of("old")), new StringsOnly());
        // x's resolved value replaces "old". k's null provider leaves its initial list. The two
        // providers registered under y both count, giving [b, null].
        registry.register("x", () -> "a");
        registry.register("y", () -> "b");
        registry.register("y", () -> null);
        registry.register("k", () -> null);
        Map resolved = registry.resolveAll();
        assertEquals(List.of("1", "2"), resolved.get("k"));
        assertEquals(List.of("a"), resolved.get("x"));
        assertEquals("[b, null]", resolved.get("y").toString());
        // Resolving leaves the initial map unchanged.
        assertEquals(List.of("old"), registry.initialValues.get("x"));
        // takeFirst removes values in order and returns null once the list is empty.
        assertEquals("1", registry.takeFirst("k"));
        assertEquals("2", registry.takeFirst("k"));
        assertNull(registry.takeFirst("k"));
        // A key made only of whitespace, a non-breaking space included, is refused.
        assertThrows(IllegalArgumentException.class, () -> registry.register(" \t\u00a0", () -> "a"));
        // A non-string value makes resolveAll throw. Registering a string provider under n again
        // still throws, because the earlier provider stays registered.
        registry.register("n", () -> 5);
        assertThrows(IllegalStateException.class, registry::resolveAll);
        registry.register("n", () -> "a");
        assertThrows(IllegalStateException.class, registry::resolveAll);
        Registration registration = registry.register("z", () -> "z");
        // unregister removes the key's entry from registrations.
        registration.unregister();
        assertFalse(registry.registrations.containsKey("z"));
    }

    @Test
    public void switchIteratorWalksPairsByType() {
        List<Object> walked = new ArrayList<>();
        for (int type = 0; type < 3; type++) {
            // Type 0 yields key=value pairs, type 1 the keys at even slots, and type 2 the values
            // at odd slots.
            SwitchIterator iterator = new SwitchIterator(type);
            iterator.elements = new Object[] {"a", 1, "b", 2};
            // size counts array slots, so 4 slots hold two pairs.
            iterator.size = 4;
            while (iterator.hasNext()) {
                walked.add(iterator.next().toString());
            }
        }
        assertEquals(List.of("a=1", "b=2", "a", "b", "1", "2"), walked);
    }

    private static ColorState colors(long[] c) {
        return new ColorState(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9]);
    }

    @Test
    public void valueTypesCompareAndHashEveryField() {
        long[] base = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        ColorState state = colors(base);
        // colorFor returns the second, fourth, seventh and ninth constructor values for
        // (true,true), (true,false), (false,true) and (false,false).
        assertArrayEquals(new long[] {2, 4, 7, 9}, new long[] {state.colorFor(true, true),
                state.colorFor(true, false), state.colorFor(false, true), state.colorFor(false, false)});
        assertEquals(state, colors(base.clone()));
        assertEquals(state.hashCode(), colors(base.clone()).hashCode());
        // Changing any one of the ten fields to 99 breaks both equality and the hash match.
        for (int i = 0; i < base.length; i++) {
            long[] changed = base.clone();
            changed[i] = 99;
            assertNotEquals(state, colors(changed));
            assertNotEquals(state.hashCode(), colors(changed).hashCode());
        }

        RelativeCurveTo nan = new RelativeCurveTo(Float.NaN, 1, 2, 3, 4, 5);
        RelativeCurveTo same = new RelativeCurveTo(Float.NaN, 1, 2, 3, 4, 5);
        // NaN fields compare equal and hash alike, while 0 and -0 differ, matching Float.equals
        // semantics and not ==.
        assertEquals(nan, same);
        assertEquals(nan.hashCode(), same.hashCode());
        assertNotEquals(new RelativeCurveTo(0f, 1, 2, 3, 4, 5), new RelativeCurveTo(-0f, 1, 2, 3, 4, 5));
        assertEquals("RelativeCurveTo(dx1=NaN, dy1=1.0, dx2=2.0, dy2=3.0, dx3=4.0, dy3=5.0)",
                nan.toString());
    }

    @Test
    public void fileInfoAndExceptionsFillTheirDefaultsAndMessages() {
        FilePath path = new FilePath();
        // With this last argument the constructor keeps defaults: an empty comment, -1 in the
        // seven numeric fields, and null time, inode and device values with no entries.
        FileInfo info = new FileInfo(path, false, "c", 1, 2, 3, 4, 5, 6, 7, 8L, 9L, 10L, 0x1FFC);
        assertEquals("", info.comment);
        assertArrayEquals(new long[] {-1, -1, -1, -1, -1, -1, -1}, new long[] {info.modifiedTime,
                info.accessTime, info.creationTime, info.size, info.mode, info.uid, info.gid});
        assertTrue(info.lastModified == null && info.inode == null && info.device == null
                && info.entries.isEmpty());
        // A null path or a null name is refused with a NullPointerException.
        assertThrows(NullPointerException.class,
                () -> new FileInfo(null, false, "", 0, 0, 0, 0, 0, 0, 0, null, null, null, 0));
        assertThrows(NullPointerException.class,
                () -> new FileInfo(path, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, 0));

        // Codes 12 and 0 give fixed messages, and the HTTP form joins the status code and reason.
        assertTrue(new ProtoRuntimeException(12).getMessage().startsWith("Message was missing"));
        assertEquals("Context cannot be null", new ProtoRuntimeException(0).getMessage());
        assertEquals("HTTP 404 Not Found", new ProtoRuntimeException(
                new HttpErrorSource(new HttpStatus(404, "Not Found"))).getMessage());
        // The cancellation singleton carries an empty stack trace.
        assertEquals(0, NoStackCancellation.INSTANCE.getStackTrace().length);
    }

    @Test
    public void framesSuspendUntilTheirJobThenCompleteOrRethrowItsFailure() {
        Job job = new Job();
        // Called while the job is unfinished, the call returns SUSPENDED and no result.
        assertSame(ContinuationImpl.SUSPENDED, SuspendFunctions.invoke(
                new CoroutineScopeRef(job), 1f, null, null, null, completion));
        new SuspendingTask().execute(job, completion);
        // Nothing resumes until the job completes; completing it resumes both waiting calls with
        // UnitResult.
        assertTrue(calls.isEmpty());
        job.complete();
        SuspendLambda frame = new SuspendLambda(completion);
        // A frame resumed at label 1 with a failure passes the failure to completion as it is, and
        // so does the curve continuation below.
        frame.labelState = 1;
        frame.resumeWith(ResultChecks.failure(error));
        RelativeCurveToContinuation curve =
                new RelativeCurveToContinuation(new SuspendingTask(), completion);
        curve.label = 1;
        curve.resumeWith(ResultChecks.failure(error));
        assertEquals(List.of(UnitResult.INSTANCE, UnitResult.INSTANCE), calls.subList(0, 2));
        assertSame(error, ((ResultChecks.Failure) calls.get(2)).exception);
        assertSame(error, ((ResultChecks.Failure) calls.get(3)).exception);
    }

    @Test
    public void startLambdaAndTransformerCheckTheirResult() {
        StartSuspendLambda lambda = new StartSuspendLambda(2, null);
        // invoke returns true for a null state and false for START.
        assertEquals(Boolean.TRUE, lambda.invoke(null, completion));
        assertEquals(Boolean.FALSE, lambda.invoke(StartState.START, completion));
        // invokeSuspend throws the failure's own exception, without wrapping it.
        assertSame(error, assertThrows(IllegalStateException.class,
                () -> lambda.invokeSuspend(ResultChecks.failure(error))));

        NullCheckingTransformer transformer = new NullCheckingTransformer(calls::add);
        // A plain value passes through apply unchanged, while a failure result has its exception
        // thrown.
        assertSame(error, transformer.apply(error));
        assertSame(error, assertThrows(IllegalStateException.class,
                () -> transformer.apply(ResultChecks.failure(error))));
    }

    @Test
    public void iteratorFunctionReferenceReturnsTheSourcesIterator() {
        Iterator<Object> iterator = List.<Object>of("a").iterator();
        // invoke returns the iterator the source gives, without wrapping it.
        assertSame(iterator, IteratorFunctionReference.INSTANCE.invoke((IterableSource) () -> iterator));
        // A null argument throws with a message naming p0, and an argument that is not an
        // IterableSource throws ClassCastException.
        assertTrue(assertThrows(NullPointerException.class,
                () -> IteratorFunctionReference.INSTANCE.invoke(null)).getMessage().contains("p0"));
        assertThrows(ClassCastException.class, () -> IteratorFunctionReference.INSTANCE.invoke("x"));
    }
}
