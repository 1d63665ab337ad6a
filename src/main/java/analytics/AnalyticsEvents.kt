/*
 * Builds the login and sign-up analytics events, each with a single authProvider parameter and a
 * name provider for its destinations.
 */
package analytics

import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam
import tv.medal.recorder.game.models.presentation.auth.AuthProviderName
import tv.medal.recorder.game.presentation.auth.LoginEventName
import tv.medal.recorder.game.presentation.auth.RegisterEventName

/** The sign-in analytics events; the provider is absent for e-mail sign-in. */
object AnalyticsEvents {
    @JvmStatic
    fun loginEvent(authProvider: AuthProviderName?): AnalyticsEvent =
        AnalyticsEvent("login", *params(authProvider), nameProvider = LoginEventName("login"))

    @JvmStatic
    fun signUpEvent(authProvider: AuthProviderName?): AnalyticsEvent =
        AnalyticsEvent("signUp", *params(authProvider), nameProvider = RegisterEventName("signUp"))

    /**
     * A null provider becomes "email", so loginEvent(null) carries authProvider=email. The array
     * is spread into the event's vararg parameters.
     */
    private fun params(authProvider: AuthProviderName?): Array<AnalyticsParam> =
        arrayOf(AnalyticsParam("authProvider", authProvider?.value ?: "email"))
}
