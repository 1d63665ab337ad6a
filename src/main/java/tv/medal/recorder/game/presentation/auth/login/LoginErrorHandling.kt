package tv.medal.recorder.game.presentation.auth.login

import kotlinx.coroutines.flow.update
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType

internal fun LoginViewModel.handleLoginError(
    result: ResultType,
) {
    // Results that are not errors leave the state untouched.
    if (result is ErrorResult) {
        // update may rerun this block if the state changes concurrently, so the mapper can be
        // called more than once.
        _uiState.update {
            val errorItem = errorMapper.map(result.exception)
            // error id 200 is shown on the password field, everything else on the e-mail field
            if (errorItem.errorId == 200) {
                it.copy(passwordError = errorItem.errorMessage)
            } else {
                it.copy(emailError = errorItem.errorMessage)
            }
        }
    }
}
