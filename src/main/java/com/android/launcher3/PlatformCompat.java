/*
 * Static pass-through helpers over Android platform APIs: locales, keyboard shortcuts, pointer
 * icons, drag and drop, accessibility, ICU date formatting and animator timing, plus completion
 * helpers for a result object. Each method makes exactly one call or field read on its arguments
 * and keeps no state of its own. The only global state reached is the process-wide default
 * LocaleList, which setDefaultLocales changes and getDefaultLocales reads back.
 */
package com.android.launcher3;

import android.animation.AnimatorSet;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.DateFormat;
import android.os.LocaleList;
import android.security.NetworkSecurityPolicy;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.KeyboardShortcutInfo;
import android.view.Menu;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public abstract class PlatformCompat {
    public static LocaleList getDefaultLocales() {
        return LocaleList.getDefault();
    }

    /**
     * Replaces the default locale list for the whole process, so every later getDefaultLocales
     * call returns this list.
     */
    public static void setDefaultLocales(LocaleList localeList) {
        LocaleList.setDefault(localeList);
    }

    public static void failFuture(CompletableResult result, ProtoRuntimeException exception) {
        result.completeExceptionally(exception);
    }

    public static void completeFuture(CompletableResult result, Object o) {
        result.complete(o);
    }

    public static float readCornerRadius(GradientDrawable drawable) {
        return drawable.getCornerRadius();
    }

    /**
     * Makes the same completeExceptionally call as failFuture, but accepts any Throwable instead
     * of only ProtoRuntimeException.
     */
    public static void failFutureWithThrowable(CompletableResult result, Throwable e) {
        result.completeExceptionally(e);
    }

    public static KeyboardShortcutInfo createSelectAllShortcut(String label) {
        // Builds the Ctrl+A shortcut from the A key code and the Ctrl meta flag;
        // createCloseShortcut builds Ctrl+W the same way.
        return new KeyboardShortcutInfo(label, KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON);
    }

    public static void startDragWithShadow(View v, ClipData data, DragShadow shadowBuilder) {
        // Passes null as the local state object, and DRAG_FLAG_GLOBAL lets the drag cross window
        // boundaries, so other apps can receive it.
        v.startDragAndDrop(data, shadowBuilder, null, View.DRAG_FLAG_GLOBAL);
    }

    public static void provideKeyboardShortcuts(Window.Callback callback,
            List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    public static Context createDeviceProtectedContext(Context context) {
        // The returned context uses device-protected storage, which can be read before the user
        // first unlocks the device.
        return context.createDeviceProtectedStorageContext();
    }

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo info) {
        return info.isImportantForAccessibility();
    }

    public static Class getFutureClass() {
        // Returns the class object, not an instance, as a raw Class.
        return CompletableFuture.class;
    }

    public static KeyboardShortcutInfo createCloseShortcut(String label) {
        return new KeyboardShortcutInfo(label, KeyEvent.KEYCODE_W, KeyEvent.META_CTRL_ON);
    }

    public static PointerIcon getPointerIcon(View view) {
        return view.getPointerIcon();
    }

    public static LocaleList localesFromLanguageTags(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }

    public static void setPointerIcon(View view, PointerIcon icon) {
        view.setPointerIcon(icon);
    }

    public static PointerIcon getArrowPointerIcon(Context context) {
        // Gives the same result as getSystemPointerIcon called with TYPE_ARROW.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }

    public static String formatTimestamp(DateFormat dateFormat, Long timestamp) {
        // The boxed Long goes to the Object overload of format, which treats a Number as epoch
        // milliseconds.
        return dateFormat.format(timestamp);
    }

    public static String formatDate(DateFormat dateFormat, Date date) {
        return dateFormat.format(date);
    }

    public static void setImportantForAccessibility(AccessibilityNodeInfo delegateInfo, boolean important) {
        delegateInfo.setImportantForAccessibility(important);
    }

    public static void setConfigurationLocales(Configuration newConfig, LocaleList locales) {
        newConfig.setLocales(locales);
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy policy, String name) {
        // The answer is for the given host name, so two hosts can get different results under one
        // policy.
        return policy.isCleartextTrafficPermitted(name);
    }

    public static long getTotalDuration(AnimatorSet animatorSet) {
        // The total includes the set's start delay and is DURATION_INFINITE when any child
        // animation repeats forever.
        return animatorSet.getTotalDuration();
    }

    public static boolean localesEqual(Object o, LocaleList localeList) {
        // equals is called on localeList, so localeList must be non-null; a null o only gives
        // false.
        return localeList.equals(o);
    }

    public static PointerIcon getSystemPointerIcon(Context context, int iconId) {
        // iconId is expected to be one of the PointerIcon TYPE_ constants.
        return PointerIcon.getSystemIcon(context, iconId);
    }

    public static void completeFutureWithValue(CompletableResult result, ResultValue value) {
        result.complete(value);
    }

    public static boolean isInMultiWindowMode(MultiWindowHost activity) {
        return activity.isInMultiWindowMode();
    }
}
