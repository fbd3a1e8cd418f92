/*
 * Binder interface with one callback that signals completion.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface IStatusCallback extends IInterface {
    void onCompleted();
}
