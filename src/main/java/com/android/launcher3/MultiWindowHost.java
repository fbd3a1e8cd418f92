package com.android.launcher3;

import android.app.Activity;

/** An activity that may share the screen with other windows. */
public class MultiWindowHost extends Activity {
}
