/*
 * Turns a password into a flow of strength results for the register screen. Passwords of at least
 * eight characters go to the auth repository together with the user name currently in the view
 * model's state. Each result is passed through mapPasswordStrength and sent on to the caller's
 * collector, which RegisterViewModel.validate supplies.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tv.medal.recorder.game.models.network.password.PasswordStrength
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult
import tv.medal.recorder.game.domain.password.mapPasswordStrength
import tv.medal.recorder.game.repositories.auth.getPasswordStrength

class PasswordStrengthFlatMap(
    private val model: RegisterViewModel
) {
    /**
     * Suspends until the chosen source flow completes; "abc1234" (7 chars) skips the repository,
     * while "abc12345" (8) is checked.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ResultType>,
        password: String
    ) {
        // Passwords shorter than 8 characters get an empty strength without asking the repository.
        (
            if (password.length >= 8) model.passwordInteractor.authRepository.getPasswordStrength(
                password,
                model.stateFlow.value.userName
            )
            else flowOf(SuccessResult(PasswordStrength.empty))
            )
            .map { mapPasswordStrength(it) }
            .collect(collector)
    }
}
