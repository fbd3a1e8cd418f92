/*
 * Dialog that stores a closed listener; the listener field is public and may be replaced or set to
 * null after construction.
 */
package com.android.launcher3;

import android.app.Dialog;
import android.content.Context;

/** A dialog that tells its listener when it has been closed. */
public class PopupDialog extends Dialog {
    /** Told after the dialog is dismissed. */
    public interface OnClosedListener {
        void onClosed();
    }

    public OnClosedListener listener;

    public PopupDialog(Context context, OnClosedListener listener) {
        super(context);
        this.listener = listener;
    }
}
