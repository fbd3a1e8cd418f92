/*
 * Subclasses AppWidgetHostView with only the Context constructor and adds no behaviour of its own.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The view that hosts one app widget. */
public class WidgetHostView extends AppWidgetHostView {

    public WidgetHostView(Context context) {
        super(context);
    }
}
