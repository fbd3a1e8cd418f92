package com.android.launcher3;

import android.app.Activity;

/** The activity that asks the user for permissions and starts pick and configure flows. */
public abstract class PermissionRequester extends Activity {
}
