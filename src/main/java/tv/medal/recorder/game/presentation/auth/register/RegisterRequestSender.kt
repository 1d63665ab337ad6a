/*
 * Sends a register request built from the current state and the captcha key, trimming the three
 * text fields. Results from the repository flow go to the success handler, then the error handler.
 * Collection runs in the given scope, so send returns before any response arrives.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import tv.medal.recorder.game.models.network.api.request.request.RegisterRequest
import kotlinx.coroutines.flow.onEach
import tv.medal.recorder.game.repositories.auth.register

class RegisterRequestSender(private val scope: CoroutineScope, private val viewModel: RegisterViewModel, private val captchaKey: String) {

    suspend fun send() {
        // Reads the state once, so edits made after this are not sent.
        val state = viewModel.stateFlow.value

        val registerRequest = RegisterRequest(
            userName = state.userName.trim(),
            email = state.email.trim(),
            password = state.password.trim(),
            captchaResponse = captchaKey,
        )

        viewModel.authRepository.register(registerRequest)
            .onEach { RegisterSuccessHandler(viewModel).invoke(it) }
            .onEach { RegisterErrorHandler(viewModel).invoke(it) }
            .launchIn(scope)
    }
}
