package tv.medal.recorder.game.presentation.auth.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.M_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import tv.medal.recorder.game.models.network.api.request.request.AuthRequest
import tv.medal.recorder.game.repositories.auth.AuthRepository
import tv.medal.recorder.game.repositories.auth.`AuthRepository$authenticate$$inlined$onSuccess$1`
import tv.medal.recorder.game.repositories.auth.AuthenticateCall
import tv.medal.recorder.game.utils.result.`ResultKt$onError$2`
import tv.medal.recorder.game.utils.result.`ResultKt$onSuccess$2`

suspend fun LoginRequestHandler(scope: CoroutineScope, viewModel: LoginViewModel) {
    val authRepository: AuthRepository = viewModel.authRepository
    val uiState = viewModel.uiState
    // The credentials are read once here. Edits made after the request starts are not sent.
    val request = AuthRequest(
        (uiState.a.value as LoginUiState).userNameOrEmail,
        (uiState.a.value as LoginUiState).password
    )
    // Handlers run in this order: the repository success step, then the view model success step,
    // then the view model error step. The collection is launched in scope, which is the caller's
    // coroutine, and this function returns without waiting for the result.
    M_2(
        M_2(
            M_2(
                com.bumptech.glide.d_2.S(AuthenticateCall(authRepository, request, null))
                    .onEach(
                        `AuthRepository$authenticate$$inlined$onSuccess$1`(null, authRepository)
                                as suspend (Any?) -> Unit
                    ),
                `ResultKt$onSuccess$2`(null)
            ).onEach(
                `LoginViewModel$login$1$invokeSuspend$$inlined$onSuccess$1`(null, viewModel)
                        as suspend (Any?) -> Unit
            ),
            `ResultKt$onSuccess$2`(null)
        ).onEach(
            `LoginViewModel$login$1$invokeSuspend$$inlined$onError$1`(null, viewModel)
                    as suspend (Any?) -> Unit
        ),
        `ResultKt$onError$2`(null)
    ).launchIn(scope)
}
