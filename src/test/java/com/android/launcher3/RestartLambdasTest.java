/*
 * Runs deferred restartable tasks and a lambda that resolves a target. The first tests run a
 * content lambda in a Scope, change a state value it reads, recompose, and check the changed flags
 * each run received. They also check that a DeferredTask built with the flag-first constructor
 * emits a dispatch entry into the scope. The later tests build a TargetOwner over a TargetSet and
 * check which ResultDeferred and token end up on the TargetHost, including the paths that throw.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestartLambdasTest {
    @Test
    public void deferredTaskRerunsBoxWithNormalizedFlags() {
        Scope scope = new Scope();
        ObservableValue state = (ObservableValue) StateFactory.create(0, EqualityPolicies.DEFAULT);
        List<Object> flags = new ArrayList<>();
        // Reading state links this lambda to it, so setValue(1) followed by recompose runs the
        // lambda again; each run records the changed value it was given.
        Continuation2 content = (c, changed) -> {
            state.getValue();
            flags.add(changed);
            return UnitResult.INSTANCE;
        };
        TaskRunner2.run(BlankNodeInfo.INSTANCE, null, false, content, scope, 4);
        state.setValue(1);
        scope.recompose();
        // The first run receives the 4 passed in, and the rerun after recompose receives 3.
        assertEquals(List.of(4, 3), flags);
        assertSame(UnitResult.INSTANCE,
                new DeferredTask(BlankNodeInfo.INSTANCE, null, false, content, 4).invoke(scope, 0));
    }

    @Test
    public void deferredTaskModeOneReachesDispatch() {
        Scope scope = new Scope();
        Callback callback = new Callback() { };
        Listener listener = new Listener() { };
        new DeferredTask(true, callback, BlankNodeInfo.INSTANCE, listener, 0).invoke(scope, 0);
        // The first emitted object is a dispatch entry carrying the exclusive flag, callback and
        // listener given to the constructor.
        TaskDispatcher.Entry entry = (TaskDispatcher.Entry) scope.emitted().get(0);
        assertTrue(entry.exclusive);
        assertSame(callback, entry.callback);
        assertSame(listener, entry.listener);
    }

    @Test
    public void resolvedTargetAttachesItsDeferredWithToken() {
        ResultDeferred deferred = new ResultDeferred(0, null);
        TargetHost host = new TargetHost();
        // With owner flag true and a shortcut target present, invoke puts that target's deferred
        // and the token 42 on the host.
        new ResolvedTargetLambda(new TargetOwner(true, new TargetSet(new ShortcutTarget(deferred), host)), null, 42L)
                .invoke();
        assertSame(deferred, host.deferred);
        assertEquals(42L, host.token);
    }

    @Test
    public void resolvedTargetResolvesOrFallsBack() {
        ResultDeferred deferred = new ResultDeferred(0, null);
        TargetHost host = new TargetHost();
        // With the flag false, the shortcut's deferred is still attached to the host.
        new ResolvedTargetLambda(new TargetOwner(false, new TargetSet(new ShortcutTarget(deferred), host)), null, 1L)
                .invoke();
        assertSame(deferred, host.deferred);

        DefaultFallbackProvider provider = new DefaultFallbackProvider();
        // With no shortcut target, the host gets a new deferred that holds the
        // DefaultFallbackProvider, and the token 7 is stored.
        new ResolvedTargetLambda(new TargetOwner(true, new TargetSet(null, host)), provider, 7L).invoke();
        assertSame(provider, host.deferred.provider);
        assertEquals(7L, host.token);

        TargetOwner empty = new TargetOwner(true, new TargetSet(null, host));
        // A provider that is not a DefaultFallbackProvider ends in a ClassCastException, and a set
        // with no host ends in a NullPointerException.
        assertThrows(ClassCastException.class,
                () -> new ResolvedTargetLambda(empty, new FallbackProvider() { }, 8L).invoke());
        TargetSet noHost = new TargetSet(new ShortcutTarget(deferred), null);
        assertThrows(NullPointerException.class,
                () -> new ResolvedTargetLambda(new TargetOwner(true, noHost), null, 9L).invoke());
        // Neither failing call changed the token left by the last successful call.
        assertEquals(7L, host.token);
    }
}
