/*
 * After sign-up, stores the auth token from the response, saves the nested user's id and emits a
 * sign-up event with no provider.
 */
package tv.medal.recorder.game.repositories.auth

import analytics.AnalyticsEvents
import tv.medal.recorder.game.models.network.api.response.signup.SimplifiedSignupResponse
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

internal suspend fun AuthRepository.handleRegisterResult(result: ResultType) {
    if (result is SuccessResult<*>) {
        // Throws ClassCastException if the success payload is not a SimplifiedSignupResponse.
        // Other result types skip all of this work.
        val data = result.data as SimplifiedSignupResponse
        run {
            tokenRepository.save(authentication = data.auth)
            saveUserId(data.user.userId)
            analytics.emitEvent(AnalyticsEvents.signUpEvent(authProvider = null))
        }
    }
}
