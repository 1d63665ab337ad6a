/*
 * Stores a successful strength result as an Int score in the view model's state.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.flow.update
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

class PasswordStrengthSuccessHandler(
    private val viewModel: RegisterViewModel
) {
    suspend operator fun invoke(result: ResultType) {
        if (result is SuccessResult<*>) viewModel.state.update {
            // The data must be a Number; negative values become null, so -1 clears the score while
            // 3 is stored as 3.
            it.copy(passwordStrength = (result.data as Number).toInt().takeIf { it >= 0 })
        }
    }
}
