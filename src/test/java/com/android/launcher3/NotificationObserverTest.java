/*
 * NotificationListenerObserver.onChange reads the enabled_notification_listeners secure setting
 * and reports ON when its list contains this app's NotificationListener component, NOT_LISTENED
 * when it doesn't, and SYSTEM_DISABLED when called with false.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.provider.Settings;

import com.android.launcher3.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationObserverTest {
    @Test
    public void onChangeWritesTheListenerState() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ListenerCallback callback = new ListenerCallback();
        NotificationListenerObserver observer = new NotificationListenerObserver(
                RuntimeEnvironment.getApplication(), callback, resolver);
        // The full flattened name is what the setting's colon-separated list holds, so the test
        // joins it after another entry.
        String flat = new ComponentName(RuntimeEnvironment.getApplication(), NotificationListener.class)
                .flattenToString();

        // With the setting unset the result is NOT_LISTENED.
        observer.onChange(true);
        assertEquals(ListenerState.NOT_LISTENED, callback.getValue());
        Settings.Secure.putString(resolver, "enabled_notification_listeners", "other/.Listener:" + flat);
        observer.onChange(true);
        assertEquals(ListenerState.ON, callback.getValue());
        Settings.Secure.putString(resolver, "enabled_notification_listeners", "other/.Listener");
        observer.onChange(true);
        assertEquals(ListenerState.NOT_LISTENED, callback.getValue());
        // The setting still lacks the listener, yet false gives SYSTEM_DISABLED rather than
        // NOT_LISTENED, so the argument is checked first.
        observer.onChange(false);
        assertEquals(ListenerState.SYSTEM_DISABLED, callback.getValue());
    }
}
