/*
 * Forwards the exception of an ErrorResult to the view model's error handler; null and every other
 * result are ignored.
 */
package tv.medal.recorder.game.presentation.auth.main

import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType

class AuthResultErrorHandler(
    private val viewModel: AuthMainViewModel
) {
    suspend operator fun invoke(it: ResultType?) {
        (it as? ErrorResult)?.let {
            viewModel.handleSocialLoginError(it.exception)
        }
    }
}
