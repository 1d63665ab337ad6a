/*
 * Sets the email field error to the given message, or to the global_error string when it is null;
 * other errors are kept.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.flow.update
import tv.medal.recorder.game.R

class RegisterErrorMessageSetter(
    private val viewModel: RegisterViewModel,
    private val errorMessage: String?
) {
    fun setErrorMessage() {
        viewModel.state.update {
            it.copy(
                emailError = errorMessage ?: viewModel.resourceProvider.context.getString(R.string.global_error),
            )
        }
    }
}
