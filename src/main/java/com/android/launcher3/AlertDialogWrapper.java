/*
 * A plain AlertDialog subclass that adds no behaviour; it only forwards the context.
 */
package com.android.launcher3;

import android.app.AlertDialog;
import android.content.Context;

/** The launcher's alert dialog. */
public class AlertDialogWrapper extends AlertDialog {
    public AlertDialogWrapper(Context context) {
        super(context);
    }
}
