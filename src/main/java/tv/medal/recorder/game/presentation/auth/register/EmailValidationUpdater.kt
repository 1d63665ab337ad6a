package tv.medal.recorder.game.presentation.auth.register

import android.util.Patterns
import kotlinx.coroutines.flow.update

class EmailValidationUpdater(
    private val state: RegisterUiState,
    private val viewModel: RegisterViewModel,
) {

    fun update() {
        // Reads the captured state, not the current one, and changes only inputValid.
        viewModel.state.update {
            it.copy(
                inputValid = state.passwordStrength != null &&
                        state.userName.isNotBlank() &&
                        Patterns.EMAIL_ADDRESS.matcher(state.email).matches(),
            )
        }
    }
}
