package com.android.launcher3.notification;

import android.service.notification.NotificationListenerService;

/** The launcher's notification listener (its component is what the user grants access to). */
public class NotificationListener extends NotificationListenerService {
}
