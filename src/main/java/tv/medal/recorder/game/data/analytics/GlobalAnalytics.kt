package tv.medal.recorder.game.data.analytics

import com.medal.analytics.core.AnalyticsEvent

/**
 * App-wide analytics events.
 */
object GlobalAnalytics {
    object Event {
        /** The user restarted the app into a downloaded flexible update. */
        @JvmStatic
        fun flexibleUpdateStarted(): AnalyticsEvent =
            AnalyticsEvent("flexibleUpdateStarted", nameProvider = GlobalFlexibleUpdateStartedName("flexibleUpdateStarted"))
    }
}
