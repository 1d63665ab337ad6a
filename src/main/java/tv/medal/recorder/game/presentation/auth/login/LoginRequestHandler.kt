/*
 * Sends the typed credentials to the auth repository and hands every result first to the success
 * handler and then to the error handler.
 */
package tv.medal.recorder.game.presentation.auth.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import tv.medal.recorder.game.models.network.api.request.request.AuthRequest
import tv.medal.recorder.game.repositories.auth.AuthRepository
import tv.medal.recorder.game.repositories.auth.authenticate
import tv.medal.recorder.game.utils.result.ErrorResult

suspend fun LoginRequestHandler(scope: CoroutineScope, viewModel: LoginViewModel) {
    val authRepository: AuthRepository = viewModel.authRepository
    val uiState = viewModel.uiState
    // The credentials are read once, when this function is called.
    val request = AuthRequest(
        uiState.value.userNameOrEmail,
        uiState.value.password
    )
    // Each catch turns a throw from above it into an ErrorResult: if handleLoginSuccess throws,
    // handleLoginError receives that ErrorResult, and if handleLoginError throws, the last
    // ErrorResult reaches no handler.
    authRepository.authenticate(request)
        .catch { emit(ErrorResult(it)) }
        .onEach { viewModel.handleLoginSuccess(it) }
        .catch { emit(ErrorResult(it)) }
        .onEach { viewModel.handleLoginError(it) }
        .catch { emit(ErrorResult(it)) }
        .launchIn(scope)
}
