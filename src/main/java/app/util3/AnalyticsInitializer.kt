package app.util3

import com.medal.analytics.core.AnalyticsTracker
import logging.AppLogger

/**
 * Checks at start that analytics has somewhere to send events: the tracker's destinations (the
 * in-memory cache and Amplitude) are logged, and a tracker with none is reported.
 */
class AnalyticsInitializer(private val medalAnalytics: AnalyticsTracker) : StartupTask {
    override fun run() {
        val destinations = medalAnalytics.trackers
        if (destinations.isEmpty()) {
            AppLogger.warn("Analytics has no destination")
        } else {
            AppLogger.info("Analytics destinations: " + destinations.joinToString { it.javaClass.simpleName })
        }
    }
}
