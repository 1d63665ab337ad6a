/*
 * Suspend-style checks, each taking a Continuation and returning Object, that decide whether a
 * notification may be received or opened.
 */
package app.notification;

import android.app.Activity;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

public interface NotificationFilter {

    Object canOpenNotification(Activity activity, JSONObject data, Continuation<? super Boolean> completion);

    Object canReceiveNotification(JSONObject payload, Continuation<? super Boolean> completion);
}
