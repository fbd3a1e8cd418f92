/*
 * Turns a remote binder's death into a single main-thread call of onBinderDied, whichever way the
 * death is detected.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Links itself to a binder's death and, when the binder dies, runs {@link #onBinderDied()} on the
 * main looper, the thread that owns the connection maps.
 */
public abstract class BinderDeathWatcher implements IBinder.DeathRecipient {
    public final IBinder binder;

    public BinderDeathWatcher(IBinder binder) {
        this.binder = binder;
        try {
            binder.linkToDeath(this, 0);
        } catch (RemoteException e) {
            // Already dead: the subclass is not built yet, so it hears of it on the looper.
            post();
        }
    }

    @Override
    public void binderDied() {
        // binderDied runs on a binder thread; the link is dropped before the work is posted to the
        // main looper.
        binder.unlinkToDeath(this, 0);
        post();
    }

    private void post() {
        // A fresh main-looper Handler is made for each post.
        new Handler(Looper.getMainLooper()).post(this::onBinderDied);
    }

    public abstract void onBinderDied();
}
