/*
 * A mutable slot; the callback is untyped and may be null.
 */
package com.android.launcher3;

/** Holds a callback until it is released. */
public class CallbackHolder {
    public Object callback;
}
