package tv.medal.recorder.game

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager

/**
 * Finds the app in front from the usage-stats events (it needs the usage-access permission): the
 * last app with a launcher entry that came to the front in the minute before usageTimeFrom, other
 * than this app. The callback is called only when such an app is found.
 */
class GetForegroundPackageName(
    private val packageManager: PackageManager,
    private val ownPackageName: String,
    private val usageTimeFrom: Long,
) {
    operator fun invoke(onForeground: (String) -> Unit) {
        val usageStats =
            MedalApplication.instance.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return
        val events = usageStats.queryEvents(usageTimeFrom - LOOK_BACK_MS, usageTimeFrom) ?: return
        val event = UsageEvents.Event()
        var foreground: String? = null
        var foregroundAt = Long.MIN_VALUE
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType != UsageEvents.Event.ACTIVITY_RESUMED) continue
            val packageName = event.packageName ?: continue
            if (packageName == ownPackageName || event.timeStamp < foregroundAt) continue
            if (packageManager.getLaunchIntentForPackage(packageName) == null) continue
            foreground = packageName
            foregroundAt = event.timeStamp
        }
        foreground?.let(onForeground)
    }

    private companion object {
        const val LOOK_BACK_MS = 60_000L
    }
}
