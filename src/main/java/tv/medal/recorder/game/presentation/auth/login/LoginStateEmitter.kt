/*
 * Pushes a NavigateTo event for the age route into the login view model's event flow, suspending
 * until emit accepts it.
 */
package tv.medal.recorder.game.presentation.auth.login

import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.presentation.auth.AgeRoute

class LoginStateEmitter(
    val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._eventFlow.emit(NavigateTo(AgeRoute.INSTANCE))
    }
}
