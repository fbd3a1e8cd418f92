/*
 * Reacts to settings changes by checking whether this app's notification listener is enabled and
 * writing the resulting ListenerState for the callback. The component name is flattened once, in
 * the constructor, and is searched for in the secure enabled-listener setting on each change.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.android.launcher3.notification.NotificationListener;

public final class NotificationListenerObserver extends SettingsObserver {
    public final Context context;
    public final ListenerCallback listener;
    public final String componentName;

    public NotificationListenerObserver(
            Context context,
            ListenerCallback listener,
            ContentResolver resolver) {
        super(resolver);
        this.context = context;
        this.listener = listener;
        this.componentName = new ComponentName(context, NotificationListener.class).flattenToString();
    }

    @Override
    public void onChange(boolean systemEnabled) {
        // When systemEnabled is false, the setting is not read and SYSTEM_DISABLED is written.
        if (systemEnabled) {
            String enabled = Settings.Secure.getString(context.getContentResolver(),
                    "enabled_notification_listeners");
            // A missing setting is treated the same as a list without this component, which gives
            // NOT_LISTENED.
            boolean hasListener = enabled != null && ListenerStrings.contains(enabled, componentName);
            ListenerState state = hasListener
                    ? ListenerState.ON
                    : ListenerState.NOT_LISTENED;
            SettingsWriter.writeState(listener, state);
            return;
        }
        SettingsWriter.writeState(listener, ListenerState.SYSTEM_DISABLED);
    }
}
