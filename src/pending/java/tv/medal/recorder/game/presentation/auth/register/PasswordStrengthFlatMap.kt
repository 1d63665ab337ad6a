package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import tv.medal.recorder.game.models.network.password.PasswordStrength
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult
import tv.medal.recorder.game.utils.result.mapIfSuccess

class PasswordStrengthFlatMap(
    private val model: RegisterViewModel
) {
    /**
     * The user name is read once, when called, and sent along with the password.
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
            .map { it.mapIfSuccess { response -> response.password_strength } }
            .transform { it.mapIfSuccess { response -> emit(response) } }
            .collect(collector)
    }
}
