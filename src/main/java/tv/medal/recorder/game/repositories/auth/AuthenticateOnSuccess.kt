/*
 * After authentication, stores the token and user id, then emits a login event with no provider.
 * Results that are not a success are ignored.
 */
package tv.medal.recorder.game.repositories.auth

import analytics.AnalyticsEvents
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

internal suspend fun AuthRepository.handleAuthenticateResult(result: ResultType) {
    if (result is SuccessResult<*>) {
        // The cast throws ClassCastException if the success payload is not an Authentication.
        val data = result.data as Authentication
        run {
            tokenRepository.save(authentication = data)
            saveUserId(data.userId)
            analytics.emitEvent(AnalyticsEvents.loginEvent(authProvider = null))
        }
    }
}
