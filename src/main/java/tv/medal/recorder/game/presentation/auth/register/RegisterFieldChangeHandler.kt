/*
 * Wraps a RegisterViewModel as a one-argument function reference for a text field, reporting
 * onUsernameChanged for mode 1, onPasswordChanged for mode 2 and onEmailChanged otherwise. Each
 * invoke writes the new text into the view model's mutable UI state and then clears errors.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class RegisterFieldChangeHandler(
    viewModel: RegisterViewModel,
    val mode: Int
) : FunctionReferenceImpl(
    1,
    viewModel,
    RegisterViewModel::class.java,
    when (mode) {
        1 -> "onUsernameChanged"
        2 -> "onPasswordChanged"
        else -> "onEmailChanged"
    },
    when (mode) {
        1 -> "onUsernameChanged(Ljava/lang/String;)V"
        2 -> "onPasswordChanged(Ljava/lang/String;)V"
        else -> "onEmailChanged(Ljava/lang/String;)V"
    },
    0
), Function1<String, Any?> {

    fun updateField(token: String) {
        val viewModel = receiver as RegisterViewModel
        // Mode 0 sets email, 1 sets userName and any other value sets password; for mode 1 and
        // "abc", userName becomes "abc" while the other fields are copied unchanged.
        when (mode) {
            0 -> viewModel.mutableUiState.update { it.copy(email = token) }
            1 -> viewModel.mutableUiState.update { it.copy(userName = token) }
            else -> viewModel.mutableUiState.update { it.copy(password = token) }
        }
        // Runs after every field update, whatever the mode, so each keystroke also clears errors.
        viewModel.clearErrors()
    }

    override fun invoke(p1: String) {
        updateField(p1)
    }
}
