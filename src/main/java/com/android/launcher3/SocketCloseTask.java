package com.android.launcher3;

/** The hook a blocking operation runs when it outlives its timeout. */
public abstract class SocketCloseTask implements Runnable {
}
