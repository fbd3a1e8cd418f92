/*
 * Same shape as ListenerHolder: one public mutable listener field, with no locking.
 */
package com.android.launcher3;

/** Holds a listener until it is released. */
public class ListenerOwner {
    public Object listener;
}
