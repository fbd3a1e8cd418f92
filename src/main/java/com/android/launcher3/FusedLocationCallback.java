/*
 * Extends IInterface, so it can cross Binder; an empty answer has its own method.
 */
package com.android.launcher3;

import android.os.IInterface;

/** Receives the location provider's answer to a request. */
public interface FusedLocationCallback extends IInterface {
    void onResult(LocationCallbackResult result);

    void onEmptyResult();
}
