/*
 * Item info that carries a LauncherApps pin request, both in memory and through parcels, and
 * passes a picked app widget id to PinRequestHandler in a bundle.
 */
package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PinShortcutInfo extends BaseItemInfo {
   /**
    * The creator must read fields in the same order that writeToParcel writes them.
    */
   public static final Parcelable.Creator<PinShortcutInfo> CREATOR = new ParcelCreator(23);
   public final LauncherApps.PinItemRequest pinItemRequest;

   public PinShortcutInfo(Parcel parcel) {
      super(parcel);
      // Base fields are read first by super, then the request, matching the write order in
      // writeToParcel.
      LauncherApps.PinItemRequest parceledRequest = LauncherApps.PinItemRequest.CREATOR.createFromParcel(parcel);
      LauncherApps.PinItemRequest request = CompatApi.toPinItemRequest(parceledRequest);
      this.pinItemRequest = request;
   }

   public PinShortcutInfo(WidgetInfo widgetInfo, LauncherApps.PinItemRequest pinItemRequest) {
      super(widgetInfo);
      this.pinItemRequest = pinItemRequest;
   }

   @Override
   public final boolean onAppWidgetIdPicked(PermissionRequester requester, int appWidgetId, PickCallback callback, int requestCode) {
      Bundle extras = new Bundle();
      // The id is stored under the "appWidgetId" key before the request is handled.
      extras.putInt("appWidgetId", appWidgetId);
      PinRequestHandler.handleRequest(this.pinItemRequest, extras);
      return false;
   }

   @Override
   public final boolean isPinnable() {
      return false;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      // The request is written after the base fields so the parcel constructor reads it back in
      // sequence.
      CompatApi.writeRequestToParcel(this.pinItemRequest, parcel, flags);
   }
}
