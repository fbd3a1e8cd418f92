package com.android.launcher3;

import android.os.IInterface;

/** The app's remote binder interface. */
public interface RemoteInterface extends IInterface {
}
