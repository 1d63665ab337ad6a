package tv.medal.recorder.game

import android.app.NotificationManager
import android.content.Context

/**
 * The system notification manager of the given context, looked up once.
 */
class NotificationManagerHolder(context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
