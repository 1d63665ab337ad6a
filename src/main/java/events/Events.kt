package events

import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam
import tv.medal.recorder.game.data.analytics.AnalyticsLabel

/** The event named by this label, with the screen or flow it came from when one is given. */
infix fun AnalyticsLabel.withSource(source: String?): AnalyticsEvent =
    AnalyticsEvent(value, AnalyticsParam("source", source))
