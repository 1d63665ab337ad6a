/*
 * Emits ShowDashboard on the view model's event flow for a successful login result, and other
 * results do nothing.
 */
package tv.medal.recorder.game.presentation.auth.login

import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

internal suspend fun LoginViewModel.handleLoginSuccess(
    result: ResultType,
) {
    if (result is SuccessResult<*>) {
        _eventFlow.emit(ShowDashboard.INSTANCE)
    }
}
