/*
 * Decides what one social login result means: a non-blank user id and token complete the login,
 * and anything else is reported as an error, but only once the auth page has been launched.
 */
package tv.medal.recorder.game.presentation.auth.main

import logging.AppLogger
import tv.medal.recorder.game.models.network.authentication.AuthConnection
import tv.medal.recorder.game.models.network.authentication.SocialLoginResult

suspend fun onAuthSuccess(viewModel: AuthMainViewModel, connection: AuthConnection, result: SocialLoginResult) {
    AppLogger.logger.log("On auth with connection success with: $result")
    val hasUserId = !result.userId.isBlank()
    // isBlank treats a userId of only spaces as missing.
    if (hasUserId && result.token.isNotBlank()) {
        viewModel.cancelSocialLogin()
        viewModel.handleSocialLoginSuccess(result, connection)
    } else if (viewModel.uiStateFlow.value.authLaunched) {
        viewModel.handleSocialLoginError(IllegalStateException("User id or token is blank"))
    }
}
