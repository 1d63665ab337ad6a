/*
 * Wraps a RegisterViewModel as a zero-argument function reference named onHidePassword; each
 * invoke replaces the mutable UI state with a copy whose showPassword is the inverse of the
 * current uiState value.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class RegisterHidePasswordAction(
    receiver: RegisterViewModel
) : FunctionReferenceImpl(0, receiver, RegisterViewModel::class.java, "onHidePassword", "onHidePassword()V", 0),
    () -> Any? {
    override fun invoke() {
        val viewModel = receiver as RegisterViewModel
        viewModel.mutableUiState.update {
            // Flips showPassword based on uiState.value, so two calls restore the original
            // setting.
            it.copy(showPassword = !viewModel.uiState.value.showPassword)
        }
    }
}
