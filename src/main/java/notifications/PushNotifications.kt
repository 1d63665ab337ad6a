package notifications

import com.onesignal.internal.c_2

/**
 * The push client (OneSignal), made on first use. Login ties it to the signed-in user id and logout
 * unties it. Imported also as push.OneSignalHolder; that caller points here.
 */
object PushNotifications {
    @JvmField
    val client: Lazy<c_2> = lazy { c_2() }
}
