package tv.medal.recorder.game.data.analytics

import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam

/**
 * Settings analytics events.
 */
object SettingsAnalytics {
    object Event {
        /** A setting was changed; [setting] names it (for example "clip-length"). */
        @JvmStatic
        fun updateSettings(setting: String): AnalyticsEvent =
            AnalyticsEvent("updateSettings", AnalyticsParam("setting", setting), nameProvider = SettingsUpdateSettingsName("updateSettings"))
    }
}
