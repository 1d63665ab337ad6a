/*
 * Each call launches a new coroutine in the scope I_2.E gives for the view model. Id 0 runs
 * LoginDismissEmitter, 1 runs LoginStateEmitter, 2 runs LoginRequestHandler and any other id runs
 * LoginEventEmitter. Repeated calls are not merged.
 */
package tv.medal.recorder.game.presentation.auth.login

import com.fasterxml.jackson.annotation.I_2

import kotlinx.coroutines.launch

class LoginViewModelAction(private val viewModel: LoginViewModel, val actionId: Int) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> I_2.E(viewModel).launch { LoginDismissEmitter(viewModel) }
            1 -> I_2.E(viewModel).launch { LoginStateEmitter(viewModel).invoke(this) }
            2 -> I_2.E(viewModel).launch { LoginRequestHandler(this, viewModel) }
            else -> I_2.E(viewModel).launch { LoginEventEmitter(viewModel).invoke(this) }
        }
    }
}
