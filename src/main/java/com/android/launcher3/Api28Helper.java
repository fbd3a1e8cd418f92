/*
 * Static wrappers that make Android API 28 (Pie) platform calls, one per method, so callers can
 * keep those calls in one place and call them only on devices that support them. Each method
 * forwards its arguments to a single platform method or field and returns its result unchanged; no
 * state is kept between calls. Apart from `getWidgetFeatures`, which reads a field of
 * `WidgetInfo`, they need API 28 at runtime.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.launcher3.popup.PopupContainerWithArrow;

public abstract class Api28Helper {
    /**
     * Draws the picture into a new bitmap sized to the picture's width and height.
     */
    public static Bitmap bitmapFromPicture(Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    public static boolean hasTransport(NetworkRequest networkRequest, int transportType) {
        return networkRequest.hasTransport(transportType);
    }

    /**
     * A null argument gives false, since `instanceof` is false for null.
     */
    public static boolean isPrecomputedText(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    /**
     * The platform weight is on the 1 to 1000 scale, where 400 is normal and 700 is bold.
     */
    public static int getTypefaceWeight(Typeface typeface) {
        return typeface.getWeight();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getHideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static DisplayCutout getDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.getDisplayCutout();
    }

    public static void setSpotShadowColor(View view, int color) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setScreenReaderFocusable(AccessibilityNodeInfo accessibilityNodeInfo, boolean screenReaderFocusable) {
        accessibilityNodeInfo.setScreenReaderFocusable(screenReaderFocusable);
    }

    /**
     * The long version code holds the major version in its upper 32 bits, so it can differ from
     * the plain int versionCode.
     */
    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static void setHeading(AccessibilityNodeInfo accessibilityNodeInfo, boolean isHeading) {
        accessibilityNodeInfo.setHeading(isHeading);
    }

    public static void setPopupPaneTitle(PopupContainerWithArrow container, String title) {
        container.setAccessibilityPaneTitle(title);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    /**
     * The weight uses the same 1 to 1000 scale as `getTypefaceWeight`, so a value read there can
     * be passed back here.
     */
    public static Typeface createTypeface(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }

    public static void setPaneTitle(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence paneTitle) {
        accessibilityNodeInfo.setPaneTitle(paneTitle);
    }

    /**
     * Insets are immutable: the result is a new object without the cutout, and callers must use it
     * rather than the argument.
     */
    public static WindowInsets consumeDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.consumeDisplayCutout();
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void dispatchNullBinding(ServiceConnection serviceConnection, ComponentName name) {
        serviceConnection.onNullBinding(name);
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder staticLayoutBuilder, boolean useLineSpacingFromFallbacks) {
        staticLayoutBuilder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }

    /**
     * Equal cutouts give equal hash codes, so comparing two results shows whether the cutout
     * changed.
     */
    public static int getCutoutHashCode(DisplayCutout cutout) {
        return cutout.hashCode();
    }

    public static void setAmbientShadowColor(View view, int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    /**
     * Reads a field directly and makes no platform call.
     */
    public static int getWidgetFeatures(WidgetInfo widget) {
        return widget.widgetFeatures;
    }

    /**
     * The result is false when the platform does not carry out the request, so callers should
     * check it before assuming the quiet mode changed.
     */
    public static boolean requestQuietModeEnabled(UserManager userManager, boolean quietModeOn, UserHandle userHandle) {
        return userManager.requestQuietModeEnabled(quietModeOn, userHandle);
    }

    public static boolean hasCapability(NetworkRequest networkRequest, int capability) {
        return networkRequest.hasCapability(capability);
    }
}
