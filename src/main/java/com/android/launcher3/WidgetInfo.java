/*
 * Extends AppWidgetProviderInfo with an empty constructor and one that lets the superclass read
 * its fields from a Parcel.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;

/** A widget provider's description, as the launcher keeps it. */
public class WidgetInfo extends AppWidgetProviderInfo {

    public WidgetInfo() {
    }

    public WidgetInfo(Parcel parcel) {
        super(parcel);
    }
}
