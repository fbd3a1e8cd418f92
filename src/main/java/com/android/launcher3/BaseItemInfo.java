/*
 * Parcelable base whose only parcelled state is a WidgetInfo: the parcel constructor and
 * writeToParcel handle it in the same position, so a subclass must call super.writeToParcel first
 * and read its own fields after super(parcel).
 */
package com.android.launcher3;

import android.os.Parcel;

/** A widget waiting to be added: it finishes the add once an app widget id is picked. */
public abstract class BaseItemInfo extends ParcelableBase {
    public final WidgetInfo widgetInfo;

    public BaseItemInfo(Parcel parcel) {
        widgetInfo = new WidgetInfo(parcel);
    }

    public BaseItemInfo(WidgetInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
    }

    /** Returns whether a further step was started whose result finishes the add. */
    public abstract boolean onAppWidgetIdPicked(PermissionRequester requester, int appWidgetId,
            PickCallback callback, int requestCode);

    public abstract boolean isPinnable();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        widgetInfo.writeToParcel(parcel, flags);
    }
}
