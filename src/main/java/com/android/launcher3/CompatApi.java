/*
 * Static one-line wrappers around platform and Java library calls covering pinned shortcuts,
 * notification channels and ranking, reflection parameters, job constraints, text justification,
 * process and path handling, colour conversion and receiver registration. Each method takes the
 * object to act on as its first argument, calls one method on it and returns that result, if any.
 * No state is kept between calls, so the methods can be used in any order.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.service.notification.NotificationListenerService;
import android.text.StaticLayout;
import android.view.ViewParent;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;

public abstract class CompatApi {
public static android.content.pm.ShortcutInfo getShortcutInfo(LauncherApps.PinItemRequest pinItemRequest)
    {
        return pinItemRequest.getShortcutInfo();
    }
    
    public static String getChannelId(NotificationChannel notificationChannel)
    {
        return notificationChannel.getId();
    }
	
	public static NotificationChannel getNotificationChannel(NotificationListenerService.Ranking ranking)
    {
        return ranking.getChannel();
    }
	
	public static String getNotificationShortcutId(Notification notification)
    {
        return notification.getShortcutId();
    }
	
	/**
	 * When the class file carries no parameter names, the name returned here is a synthesized one
	 * such as "arg0"; check isParameterNamePresent first to tell the two cases apart.
	 */
	public static String getParameterName(Parameter parameter)
    {
        return parameter.getName();
    }
    
    public static Parameter[] getParameters(Method method)
    {
	Parameter[] parameters = method.getParameters();
		
		return parameters;
    }
	
	public static IntentSender getShortcutConfigActivityIntent(LauncherApps launcherApps, LauncherActivityInfo launcherActivityInfo)
    {
        return launcherApps.getShortcutConfigActivityIntent(launcherActivityInfo);
    }
	
	public static boolean isInstantApp(PackageManager packageManager, String packageName)
    {
        return packageManager.isInstantApp(packageName);
    }
	
	public static boolean isParameterNamePresent(Parameter parameter)
    {
        return parameter.isNamePresent();
    }
	
	/**
	 * The same ShortcutSource is passed as both the invalidated child and the target, so
	 * ShortcutSource has to be a View for this call to compile.
	 */
	public static void onDescendantInvalidated(ViewParent parent, ShortcutSource child, ShortcutSource target)
    {
        parent.onDescendantInvalidated(child, target);
    }
	
	public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean b)
    {
        builder.setRequiresBatteryNotLow(b);
    }
	
	public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode)
    {
       builder.setJustificationMode(justificationMode);
    }
	
	public static Bundle getExtras(LauncherApps.PinItemRequest pinItemRequest)
    {
        return pinItemRequest.getExtras();
    }
	
	public static boolean canShowBadge(NotificationListenerService.Ranking ranking)
    {
        return ranking.canShowBadge();
    }
	
	public static void acceptPinItemRequest(LauncherApps.PinItemRequest req)
    {
        req.accept();
    }
	
	public static int getBadgeIconType(Notification notification)
    {
        return notification.getBadgeIconType();
    }
	
	/**
	 * destroyForcibly sends the kill request and returns at once without waiting for the process
	 * to exit; call waitFor on the process when the exit must be observed.
	 */
	public static void destroyProcess(Process proc)
    {
        proc.destroyForcibly();
    }
	
	/**
	 * Paths.get joins path and each element of more with the default file system's separator, so
	 * "a" with {"b", "c"} gives a/b/c on Unix-like systems.
	 */
	public static Path pathOf(String path, final String[] more)
    {
        return Paths.get(path, more);
    }
	
	/**
	 * The colour is converted to sRGB and packed into a single ARGB int, with alpha in the top 8
	 * bits.
	 */
	public static int toArgb(Color color)
    {
        return color.toArgb();
    }
	
	/**
	 * A plain cast: a null obj gives null, and any other type throws ClassCastException.
	 */
	public static LauncherApps.PinItemRequest toPinItemRequest(Object obj) {
        return (LauncherApps.PinItemRequest) obj ;
    }
    
	/**
	 * FileTime.toMillis saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing when
	 * the time is out of range.
	 */
	public static long toMillis(FileTime fileTime) {
        return fileTime.toMillis();
    }
    
	public static void checkAdaptiveIcon(Drawable drawable) {
        if (drawable instanceof AdaptiveIconDrawable) {}
    }

	public static void disableDefaultFocusHighlight(final RingSelectorView view)
    {
        view.setDefaultFocusHighlightEnabled(false);
    }
	
	/**
	 * Only broadcasters holding the named permission can deliver to this receiver, and
	 * RECEIVER_NOT_EXPORTED blocks broadcasts from other apps; the null scheduler makes onReceive
	 * run on the main thread.
	 */
	public static void registerPackageRemovedReceiver(final Context context, PackageChangeReceiver receiver, final IntentFilter intentFilter)
    {
        context.registerReceiver(receiver, intentFilter, "android.permission.BROADCAST_PACKAGE_REMOVED", null,
                Context.RECEIVER_NOT_EXPORTED);
    }

	public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean b)
    {
        builder.setRequiresStorageNotLow(b);
    }
	
	public static void writeRequestToParcel(LauncherApps.PinItemRequest req, final Parcel parcel, final int flags)
    {
        req.writeToParcel(parcel, flags);
    }
	
}
