/*
 * Builds the continueAsGuest analytics event, which, unlike the launcher and settings events,
 * carries no parameter, only a name provider.
 */
package tv.medal.recorder.game.presentation.auth

import com.medal.analytics.core.AnalyticsEvent

/** The sign-in home's own analytics events. */
object AuthAnalytics {
    object Event {
        @JvmStatic
        fun continueAsGuest(): AnalyticsEvent =
            AnalyticsEvent("continueAsGuest", nameProvider = ContinueAsGuestEventName("continueAsGuest"))
    }
}
