/*
 * Handles a failed registration. It logs the exception, maps it through the view model's error
 * mapper, and writes the message into the one field error that the mapped id selects. After the
 * state change it removes the stored captcha_key preference, so the next register() finds no
 * stored key.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.flow.update
import logging.AppLogger
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType

class RegisterErrorHandler(
    private val viewModel: RegisterViewModel
) {
    suspend operator fun invoke(result: ResultType) {
        if (result is ErrorResult) {
            val exception = result.exception
            AppLogger.error(exception)
            // update can run this block again if the state changes at the same time, so map may be
            // called more than once for one error.
            viewModel.state.update { state ->
                val mappedError = viewModel.errorMapper.map(exception)
                val errorId = mappedError.errorId
                val errorMessage = mappedError.errorMessage
                when (errorId) {
                    200 -> state.copy(passwordError = errorMessage)
                    201 -> state.copy(emailError = errorMessage)
                    // With id 2, "Email already taken" sets emailError, while "Name taken" sets
                    // userNameError.
                    2 -> {
                        // Error id 2 goes to the email field when its message mentions email.
                        if (errorMessage.contains("email", ignoreCase = true)) {
                            state.copy(emailError = errorMessage)
                        } else {
                            state.copy(userNameError = errorMessage)
                        }
                    }

                    else -> state.copy(userNameError = errorMessage)
                }
            }
            viewModel.preferences.sharedPreferences.edit().remove("captcha_key").apply()
        }
    }
}
