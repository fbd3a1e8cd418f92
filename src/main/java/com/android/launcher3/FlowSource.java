/*
 * The subscribe contract that Flow implements; FlowValues.latestValue relies on the immediate
 * delivery it promises.
 */
package com.android.launcher3;

import java.util.function.Consumer;

/**
 * A stream of values. A subscriber gets the current value at once, when there is one, then each
 * change, on the thread that makes it. The returned Runnable ends the subscription.
 */
public interface FlowSource {
    Runnable subscribe(Consumer<Object> collector);
}
