/*
 * Runs one social login through an auth connection. A channelFlow drives AuthConnectionCollector
 * over the repository's auth state on Dispatchers.IO, and each result is stored by the repository
 * and then checked by onAuthSuccess. The flow is launched in the caller's scope, then the login
 * URL is sent as an event and authLaunched is set.
 */
package tv.medal.recorder.game.presentation.auth.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import logging.AppLogger
import tv.medal.recorder.game.models.network.authentication.AuthConnection
import tv.medal.recorder.game.models.network.authentication.SocialLoginResult
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.presentation.auth.AuthConnectionCollector
import tv.medal.recorder.game.repositories.auth.onSocialLoginResult

suspend fun CoroutineScope.authConnectionLogin(connection: AuthConnection, viewModel: AuthMainViewModel, providerInfo: AuthProviderInfo) {
    AppLogger.logger.log("On auth connection for: $connection")
    // This runs before the new flow is launched, so the cancel cannot reach the collection started
    // below.
    viewModel.cancelSocialLogin()
    val repository = viewModel.authRepository
    val mutableState = repository.authStateHolder
    // The catch sits between the two onEach steps, so it handles failures from the collector and
    // onSocialLoginResult but not from onAuthSuccess.
    channelFlow<SocialLoginResult> {
        AuthConnectionCollector<SocialLoginResult>(mutableState, connection).invoke(this)
    }
        .flowOn(Dispatchers.IO)
        .onEach { repository.onSocialLoginResult(it, providerInfo) }
        .catch { viewModel.handleSocialLoginError(it) }
        .onEach { onAuthSuccess(viewModel, connection, it) }
        .launchIn(this)
    // launchIn returns at once, so this event follows the start of collection; onAuthSuccess
    // reports blank results only after authLaunched is set below.
    viewModel.eventChannel.emit(OpenSocialAuth(connection.loginUrl))
    viewModel.uiState.update { it.copy(authLaunched = true) }
}
