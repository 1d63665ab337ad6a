/*
 * Registers the low-importance clip upload notification channel as a startup task, titled from a
 * string resource.
 */
package app.util3

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import tv.medal.recorder.game.R

class ChannelCreator(
    private val context: Context
) : StartupTask {
    override fun run() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Posting to this channel requires this exact id string.
        val clipUploadChannel = NotificationChannel(
            "CLIP_UPLOAD_CHANNEL_ID",
            context.resources.getString(R.string.upload_notification_channel),
            NotificationManager.IMPORTANCE_LOW
        )

        // Creating an existing id again only updates its name.
        notificationManager.createNotificationChannel(clipUploadChannel)
    }
}
