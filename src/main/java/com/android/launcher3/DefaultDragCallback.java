/*
 * Shared stateless callback that returns its argument unchanged, reporting the whole delta as
 * consumed.
 */
package com.android.launcher3;

/** Consumes the whole delta. */
public final class DefaultDragCallback implements FloatConsumer {
    public static final DefaultDragCallback INSTANCE = new DefaultDragCallback();

    @Override
    public Object invoke(Object delta) {
        return delta;
    }
}
