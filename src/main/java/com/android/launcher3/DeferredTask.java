/*
 * Stores five constructor arguments and, when invoked with a scope, replays them into one of two
 * static calls. Both branches set bit 0 of the stored mask before normalizing it, and both return
 * the shared unit value.
 */
package com.android.launcher3;

/**
 * Two-argument function object shared by two call sites. The mode chosen by the
 * constructor decides whether {@link #invoke} forwards to {@link TaskRunner2#run}
 * or to {@link TaskDispatcher#dispatch}.
 */
public final class DeferredTask extends LambdaBase implements BiInvoker {

    /**
     * The first constructor sets this to 0 and the second to 1. invoke handles any value other
     * than 0 the way it handles 1.
     */
    public final int mode;
    public final NodeInfo target;
    public final boolean exclusive;
    public final int mask;
    /**
     * Typed as Object because it holds a Payload in mode 0 and a Callback in mode 1. invoke casts
     * it back by mode, and extra is handled the same way.
     */
    public final Object source;
    public final Object extra;

    public DeferredTask(NodeInfo target, Payload source, boolean exclusive,
                  Continuation2 extra, int mask) {
        super(2);
        this.mode = 0;
        this.target = target;
        this.source = source;
        this.exclusive = exclusive;
        this.extra = extra;
        this.mask = mask;
    }

    public DeferredTask(boolean exclusive,
                  Callback source, NodeInfo target, Listener extra,
                  int mask) {
        super(2);
        this.mode = 1;
        this.exclusive = exclusive;
        this.source = source;
        this.target = target;
        this.extra = extra;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                // The first argument must be a Scope, or this cast throws ClassCastException. The
                // second argument, changed, is not read.
                Scope scope = (Scope) composer;
                // Bit 0 is forced on before normalizing, so a stored mask of 6 is passed in as 7.
                int flags = Bits.normalize(this.mask | 1);
                TaskRunner2.run(
                        this.target,
                        (Payload) this.source,
                        this.exclusive,
                        (Continuation2) this.extra,
                        scope,
                        flags);
                return UnitResult.VALUE;
            }

            // This branch is reached for mode 1, the only other value the constructors assign.
            default: {
                Scope scope = (Scope) composer;
                int flags = Bits.normalize(this.mask | 1);
                TaskDispatcher.dispatch(
                        this.exclusive,
                        (Callback) this.source,
                        this.target,
                        (Listener) this.extra,
                        scope,
                        flags);
                return UnitResult.VALUE;
            }
        }
    }
}
