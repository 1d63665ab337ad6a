/*
 * Turns a successful signup result into a ShowDashboard event on the view model's event flow;
 * other results do nothing.
 */
package tv.medal.recorder.game.presentation.auth.register

import tv.medal.recorder.game.models.network.api.response.signup.SimplifiedSignupResponse
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

class RegisterSuccessHandler(
    private val viewModel: RegisterViewModel
) {
    suspend operator fun invoke(result: ResultType) {
        if (result is SuccessResult<*>) {
            (result.data as SimplifiedSignupResponse)
            // tryEmit never suspends; when no collector is subscribed, the event is not kept.
            viewModel.events.tryEmit(ShowDashboard.INSTANCE)
        }
    }
}
