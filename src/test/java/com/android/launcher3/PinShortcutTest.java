/*
 * Checks that a pin request wrapper passes a picked widget id to the platform request's accept
 * callback. It checks this before and after the wrapper goes through a Parcel. The
 * LauncherApps.PinItemRequest wraps an in-process IPinItemRequest stub whose accept stores its
 * Bundle in a shared one-slot array, so each assertion reads the options from the latest accept
 * call.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinShortcutTest {
    /**
     * One slot that the anonymous stub can write to; each accept call overwrites the Bundle stored
     * there.
     */
    private final Bundle[] accepted = new Bundle[1];
    private final LauncherApps.PinItemRequest request = new LauncherApps.PinItemRequest(
            new IPinItemRequest.Stub() {
                @Override
                public boolean isValid() {
                    // Reports the request as valid, so accept calls go through for the whole test.
                    return true;
                }

                @Override
                public boolean accept(Bundle options) {
                    accepted[0] = options;
                    return true;
                }

                @Override
                public ShortcutInfo getShortcutInfo() {
                    // Returns null here and in the two methods below; the test only drives the
                    // widget-id path.
                    return null;
                }

                @Override
                public AppWidgetProviderInfo getAppWidgetProviderInfo() {
                    return null;
                }

                @Override
                public Bundle getExtras() {
                    return null;
                }
            }, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET);

    @Test
    public void pickedIdGoesToTheRequestThatSurvivesAParcel() {
        WidgetInfo widget = new WidgetInfo();
        ComponentName clock = new ComponentName("org.example", "org.example.Clock");
        widget.provider = clock;
        PinShortcutInfo info = new PinShortcutInfo(widget, request);
        // The picked id 42 reaches accept under the key appWidgetId, while onAppWidgetIdPicked
        // itself returns false.
        assertFalse(info.onAppWidgetIdPicked(null, 42, null, 7));
        assertEquals(42, accepted[0].getInt("appWidgetId"));

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewind before reading, or createFromParcel would start reading from the end of the
        // written data.
        parcel.setDataPosition(0);
        PinShortcutInfo copy = PinShortcutInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(clock, copy.widgetInfo.provider);
        assertEquals(LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET, copy.pinItemRequest.getRequestType());
        // The copy's request still reaches the same stub, so accept now records 9 in the shared
        // slot.
        assertFalse(copy.onAppWidgetIdPicked(null, 9, null, 7));
        assertEquals(9, accepted[0].getInt("appWidgetId"));
    }
}
