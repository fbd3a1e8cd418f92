/*
 * Broadcast receiver that takes the package name out of the intent's data URI and passes it on.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands the package name of each received package broadcast to its action. */
public class PackageChangeReceiver extends BroadcastReceiver {
    public final UnaryFunction onPackageChanged;

    public PackageChangeReceiver(UnaryFunction onPackageChanged) {
        this.onPackageChanged = onPackageChanged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without data are ignored. For the data "package:com.example.app", the
        // scheme-specific part is "com.example.app".
        if (intent.getData() != null) {
            onPackageChanged.invoke(intent.getData().getSchemeSpecificPart());
        }
    }
}
