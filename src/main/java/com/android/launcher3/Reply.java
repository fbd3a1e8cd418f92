/*
 * Pairs a response's status with the exchange that owns it.
 */
package com.android.launcher3;

/** A response head read by the codec; the exchange marks itself as its owner. */
public class Reply {
    public ConnectionCall owner;
    public HttpStatus status;
}
