package tv.medal.recorder.game.data.analytics

import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam

/** The launcher's events: a game started from it, or its store page opened. */
object LauncherAnalytics {
    object Event {
        /** An installed game launched from the launcher. */
        @JvmStatic
        fun launcherGame(packageId: String): AnalyticsEvent =
            AnalyticsEvent("launcherGame", AnalyticsParam("packageName", packageId), nameProvider = LauncherGameName("Launcher Game"))

        /** A game's Google Play page opened from the launcher (the game is not installed). */
        @JvmStatic
        fun googlePlay(packageId: String): AnalyticsEvent =
            AnalyticsEvent("googlePlay", AnalyticsParam("packageName", packageId), nameProvider = LauncherGooglePlayName("Launcher Google Play"))
    }
}
