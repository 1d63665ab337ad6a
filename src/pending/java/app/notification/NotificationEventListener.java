/*
 * Suspend-style callbacks, each taking a Continuation and returning Object, for a notification
 * being received and for one being opened from an Activity.
 */
package app.notification;

import android.app.Activity;

import notifications.ReceivedNotification;

import kotlin.Unit;

import org.json.JSONArray;

import kotlin.coroutines.Continuation;

public interface NotificationEventListener {

    Object onNotificationOpened(Activity activity, JSONArray data, String notificationId, Continuation<? super Unit> completion);

    Object onNotificationReceived(ReceivedNotification notification, Continuation<? super Unit> completion);
}
