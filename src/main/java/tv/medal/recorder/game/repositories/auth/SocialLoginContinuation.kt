/*
 * Saves a social login result and reports it to analytics, but only when it has both a non-blank
 * user id and a non-blank token.
 */
package tv.medal.recorder.game.repositories.auth

import analytics.AnalyticsEvents
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.models.network.authentication.SocialLoginResult
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo

internal fun AuthRepository.handleSocialLogin(
    socialLoginResult: SocialLoginResult,
    providerInfo: AuthProviderInfo
) {
    if (socialLoginResult.userId.isNotBlank() && socialLoginResult.token.isNotBlank()) {
        tokenRepository.save(
            authentication = Authentication(
                key = socialLoginResult.token,
                userId = socialLoginResult.userId
            )
        )

        saveUserId(socialLoginResult.userId)

        // createdUser picks the event. If it is true, a sign-up event tagged with the provider
        // name is sent. If it is false, a login event with that name is sent instead.
        val event = if (socialLoginResult.createdUser) {
            AnalyticsEvents.signUpEvent(authProvider = providerInfo.name)
        } else {
            AnalyticsEvents.loginEvent(authProvider = providerInfo.name)
        }
        analytics.emitEvent(event)
    }
}
