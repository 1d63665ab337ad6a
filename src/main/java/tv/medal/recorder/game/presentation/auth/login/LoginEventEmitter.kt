/*
 * Pushes an OpenUrl event into the login view model's event flow.
 */
package tv.medal.recorder.game.presentation.auth.login

import kotlinx.coroutines.CoroutineScope

class LoginEventEmitter(
    val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._eventFlow.emit(OpenUrl())
    }
}
