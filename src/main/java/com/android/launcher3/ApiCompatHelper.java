/*
 * Static pass-through wrappers over Android framework calls: each method hands its arguments to
 * one platform or holder method and returns that result. The methods share no state.
 * StaticLayout.Builder wrappers act on a builder from obtainBuilder or obtainBuilderFromStart
 * before buildLayout produces the layout. A few wrappers fix an argument instead of forwarding it:
 * a zero line-spacing addition, a zero clip-reveal origin and a constant request code.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.pm.LauncherApps;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.ArraySet;
import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;

/**
 * Abstract with only static members, so callers use the methods directly on the class.
 */
public abstract class ApiCompatHelper {
    public static Drawable getForeground(View view) {
        return view.getForeground();
    }

    public static StaticLayout buildLayout(StaticLayout.Builder builder) {
        return builder.build();
    }

    public static void sendWithOptions(PendingIntent pendingIntent, Bundle bundle) throws PendingIntent.CanceledException {
        // Passes a null context, code 0 and null fill-in intent, callback, handler and permission,
        // so only the options bundle varies; a cancelled intent throws
        // PendingIntent.CanceledException to the caller.
        pendingIntent.send(null, 0, null, null, null, null, bundle);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setLayerSize(LayerDrawableHolder layerDrawableHolder, int index, int width, int height) {
        layerDrawableHolder.setLayerSize(index, width, height);
    }

    public static ActivityOptions makeBasicOptions() {
        return ActivityOptions.makeBasic();
    }

    public static void addLayer(LayerDrawableHolder layerDrawableHolder, BitmapDrawable bitmapDrawable) {
        layerDrawableHolder.addLayer(bitmapDrawable);
    }

    public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }

    public static void clearLayerDrawable(LayerDrawable layerDrawable, int index) {
        // Empties the slot at index by storing a null drawable there instead of removing the
        // layer.
        layerDrawable.setDrawable(index, null);
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    /**
     * Returns a raw, untyped ArraySet, so callers cast its elements themselves.
     */
    public static ArraySet newArraySet() {
        return new ArraySet();
    }

    public static Icon getSmallIcon(Notification notification) {
        return notification.getSmallIcon();
    }

    public static StaticLayout.Builder obtainBuilder(CharSequence charSequence, int start, int end, TextPaint textPaint, int width) {
        // Covers characters from start up to, but not including, end of charSequence, wrapped at
        // width pixels with textPaint.
        return StaticLayout.Builder.obtain(charSequence, start, end, textPaint, width);
    }

    public static Icon getLargeIcon(Notification notification) {
        return notification.getLargeIcon();
    }

    // Resizes the layer at index 1.
    public static void setSecondLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static MessageQueue getQueue(Looper looper) {
        return looper.getQueue();
    }

    public static ActionMode onWindowStartingActionMode(Window.Callback callback, ActionMode.Callback actionCallback, int type) {
        return callback.onWindowStartingActionMode(actionCallback, type);
    }

    /**
     * The service comes back typed as Object, so callers cast it to LauncherApps.
     */
    public static Object getLauncherApps(Activity activity) {
        return activity.getSystemService(LauncherApps.class);
    }

    public static void setLineSpacingMultiplier(StaticLayout.Builder builder, float multiplier) {
        builder.setLineSpacing(0.0f, multiplier);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /**
     * The reveal starts at the view's top-left corner (0, 0); makeClipRevealAnimation below takes
     * an explicit start point.
     */
    public static ActivityOptions makeClipReveal(View view, int width, int height) {
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, width, height);
    }

    public static void requestPermissions(PermissionRequester permissionRequester, String[] permissions) {
        // Every request sent through here carries request code 14, so result handling must match
        // that code.
        permissionRequester.requestPermissions(permissions, 14);
    }

    public static ActivityOptions makeClipRevealAnimation(View view, int startX, int startY, int width, int height) {
        return ActivityOptions.makeClipRevealAnimation(view, startX, startY, width, height);
    }

    public static boolean onSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static StaticLayout.Builder obtainBuilderFromStart(int end, int width, TextPaint textPaint, CharSequence charSequence) {
        // Same as obtainBuilder with start fixed at 0, but the parameter order differs: end and
        // width come first and the text last.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static void setIndents(StaticLayout.Builder builder, int[] leftIndents, int[] rightIndents) {
        builder.setIndents(leftIndents, rightIndents);
    }

    /**
     * Returns the result of Drawable.setLayoutDirection, true when the direction change altered
     * the drawable and it needs redrawing.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}
