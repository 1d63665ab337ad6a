package startup

import android.content.Context

/**
 * Work done after the device boots: alarms are lost on reboot, so the weekly reminder is scheduled
 * again.
 */
object BootTasks {
    @JvmStatic
    fun onBoot(context: Context) {
        StartupInitializer.scheduleWeeklyNotification(context)
    }
}
