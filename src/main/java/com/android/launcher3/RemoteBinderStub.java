/*
 * Abstract Binder base for RemoteInterface, defining a FIRST_TRANSACTION constant.
 */
package com.android.launcher3;

import android.os.Binder;

public abstract class RemoteBinderStub extends Binder implements RemoteInterface {

  public static final int FIRST_TRANSACTION;

  static {
    FIRST_TRANSACTION = 0;
  }
}
