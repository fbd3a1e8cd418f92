/*
 * Thin static wrappers that each forward one call to an Android platform API: LauncherApps pin
 * requests and shortcuts, notification channels, adaptive icon parts, StrictMode and method
 * handles. The class keeps no state, so the methods can be called in any order.
 * createAvailabilityChannel and getAvailabilityChannel use the same channel id, so a channel built
 * by one can be found by the other once it is registered through createNotificationChannel.
 */
package com.android.launcher3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.UserHandle;
import android.view.Window;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.List;

public abstract class AndroidApiCompat {

    /**
     * Queries LauncherApps for the package as installed for the given user; a
     * NameNotFoundException from the platform reaches the caller unchanged.
     */
    public static ApplicationInfo getApplicationInfo(LauncherApps launcherApps, String packageName, int flags, UserHandle user) throws PackageManager.NameNotFoundException {
        return launcherApps.getApplicationInfo(packageName, flags, user);
    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static boolean isPinRequestValid(LauncherApps.PinItemRequest request) {
        return request.isValid();
    }

    /**
     * Returns PackageManager.isInstantApp(), which reports whether the calling app itself runs as
     * an instant app, whatever the method name suggests.
     */
    public static boolean isInstantAppSupported(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static Path getAdaptiveIconMask(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getIconMask();
    }

    public static List getShortcutConfigActivities(LauncherApps launcherApps, String packageName, UserHandle user) {
        return launcherApps.getShortcutConfigActivityList(packageName, user);
    }

    public static void createNotificationChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Builds the channel with IMPORTANCE_HIGH; it has no effect until passed to
     * createNotificationChannel.
     */
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // The id must match the one getAvailabilityChannel looks up.
        return new NotificationChannel("com.google.android.gms.availability", channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * A null argument yields false, since instanceof never matches null.
     */
    public static boolean isPinItemRequest(Parcelable parcelable) {
        return parcelable instanceof LauncherApps.PinItemRequest;
    }

    // Lets a checked Throwable pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so the cast checks nothing and th is thrown with its own runtime type,
        // checked or not; no value is ever returned.
        throw (T) th;
    }

    public static void setIconBounds(AdaptiveIconDrawable adaptiveIconDrawable, Rect bounds) {
        adaptiveIconDrawable.setBounds(bounds);
    }

    public static Class getLookupClass() {
        return MethodHandles.Lookup.class;
    }

    public static boolean acceptPinRequest(LauncherApps.PinItemRequest request) {
        return request.accept();
    }

    /**
     * The float insets are fractions of the drawable's bounds, applied to the left and top only;
     * for example, 0.1 on 200 px wide bounds gives a 20 px left inset, while right and bottom stay
     * 0.
     */
    public static InsetDrawable createInsetDrawable(FastBitmapDrawable drawable, float inset, float inset2) {
        return new InsetDrawable(drawable, inset, inset2, 0.0F, 0.0F);
    }

    public static void setChannelName(NotificationChannel notificationChannel, String channelName) {
        notificationChannel.setName(channelName);
    }

    public static AdaptiveIconDrawable asAdaptiveIcon(Drawable drawable) {
        return (AdaptiveIconDrawable) drawable;
    }

    public static Object invokeHandle(MethodHandle method, Object[] obj) {
        try {
            // invokeWithArguments spreads the array over the handle's parameters and may throw any
            // Throwable.
            return method.invokeWithArguments(obj);
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only lets the compiler see that the method
            // ends here.
            throw rethrow(th);
        }
    }

    public static MethodHandle bindHandle(MethodHandle method, Object obj) {
        // The returned handle has obj fixed as its first argument and takes one fewer parameter.
        return method.bindTo(obj);
    }

    public static void loadForeground(AdaptiveIconDrawable adaptiveIconDrawable) {
        adaptiveIconDrawable.getForeground();
    }

    public static MethodHandle unreflectSpecialMethod(MethodHandles.Lookup lookup, Method method, Class clazz) throws IllegalAccessException {
        // The handle calls method without virtual dispatch, as a super call made from clazz; the
        // lookup needs private access to clazz, or IllegalAccessException is thrown.
        return lookup.unreflectSpecial(method, clazz);
    }

    public static int getPinRequestType(LauncherApps.PinItemRequest request) {
        return request.getRequestType();
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // The platform returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void loadBackground(AdaptiveIconDrawable adaptiveIconDrawable) {
        adaptiveIconDrawable.getBackground();
    }

    public static Drawable getForegroundDrawable(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getForeground();
    }

    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    public static Drawable getBackgroundDrawable(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getBackground();
    }
}
