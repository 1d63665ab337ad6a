package startup

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Work done once the application is created, outside the component graph: schedules the weekly
 * reminder that WeeklyNotificationBroadcastReceiver posts. Alarms do not survive a reboot, so
 * BootTasks schedules it again.
 */
object StartupInitializer {
    private const val WEEKLY_ACTION = "recorder_notification_weekly"
    private const val WEEKLY_RECEIVER =
        "tv.medal.recorder.game.utils.receiver.notification.weekly.WeeklyNotificationBroadcastReceiver"
    private const val WEEK_MS = 7 * AlarmManager.INTERVAL_DAY

    @JvmStatic
    fun initialize(context: Context) {
        scheduleWeeklyNotification(context)
    }

    @JvmStatic
    fun scheduleWeeklyNotification(context: Context) {
        val intent = Intent(WEEKLY_ACTION).setClassName(context.packageName, WEEKLY_RECEIVER)
        // The same request code and intent give back the same PendingIntent, so scheduling again
        // replaces the earlier alarm instead of adding one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.RTC, System.currentTimeMillis() + WEEK_MS, WEEK_MS, pendingIntent
        )
    }
}
