/*
 * Starts a login for the chosen provider after calling logout2 on the social auth provider. EMAIL
 * sends a navigation event to the login route. Every other provider is stored as pending, and its
 * connection request runs in a new job that replaces any earlier one.
 */
package tv.medal.recorder.game.presentation.auth.main

import com.fasterxml.jackson.annotation.I_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.models.presentation.auth.AuthProviderName
import tv.medal.recorder.game.presentation.auth.LoginRoute

suspend fun CoroutineScope.startSocialLogin(viewModel: AuthMainViewModel, providerInfo: AuthProviderInfo) {
    viewModel.socialAuthProvider.logout2()
    when (providerInfo.name) {
        AuthProviderName.EMAIL -> {
            viewModel.eventChannel.emit(NavigateTo(LoginRoute.INSTANCE))
        }

        else -> {
            AppLogger.logger.log("Start social login with provider: $providerInfo")
            viewModel.uiState.update { it.copy(pendingAuthProvider = providerInfo) }
            // The new job is launched before it is stored, so the earlier job is only cancelled
            // once the new request has already started.
            val authJob = I_2.E(viewModel).launch { socialLoginRequest(viewModel, providerInfo) }
            // Replace any running auth job with the new one
            viewModel.uiState.update {
                // When no earlier job exists, authJob is null and nothing is cancelled.
                it.authJob?.cancel(null)
                it.copy(authJob = authJob)
            }
        }
    }
}
