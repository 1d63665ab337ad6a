package tv.medal.recorder.game.utils.receiver.notification.weekly

import notifications.NotificationBuilder
import notifications.NotificationManagerCompat as NotificationPoster
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.DashboardActivity

class WeeklyNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Ignores null intents and any action other than the weekly one.
        if (intent?.action != "recorder_notification_weekly") return
        val channel = NotificationChannel(
            "weekly_notification_channel",
            context.getString(R.string.notification_weekly_channel_title),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val title = context.getString(R.string.notification_weekly_title)
        val description = context.getString(R.string.notification_weekly_description)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every broadcast; creating a channel whose id already exists does not change its
        // importance.
        notificationManager.createNotificationChannel(channel)

        val notificationIntent = Intent(context, DashboardActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TASK replaces
            // any existing task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Request code 0 with UPDATE_CURRENT reuses one PendingIntent; FLAG_IMMUTABLE sets the
        // mutability that newer Android versions require.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The channel id must match the channel created above.
        val builder = NotificationBuilder(context, "weekly_notification_channel")
        builder.apply {
            notification.icon = R.drawable.ic_medal_logo
            contentTitle = NotificationBuilder.limitCharSequenceLength(title)
            contentText = NotificationBuilder.limitCharSequenceLength(description)
            contentIntent = pendingIntent
            // Dismisses the notification once it is tapped.
            setFlag(Notification.FLAG_AUTO_CANCEL, true)
            priority = 0
        }.also {
            // A fixed id makes each weekly post replace the previous one rather than stack.
            NotificationPoster(context).notify(
                34148242,
                it.build()
            )
        }
    }
}
