package tv.medal.recorder.game.presentation.auth.login

class FieldUpdateAction(private val receiver: LoginViewModel, val fieldId: Int) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // fieldId 0 sets userNameOrEmail, and any other id sets the password.
        when (fieldId) {
            0 -> {
                val stateFlow = receiver.mutableUiState
                var current: Any?
                do {
                    current = stateFlow.value
                } while (!stateFlow.k(
                        current,
                        (current as LoginUiState).copy(userNameOrEmail = value, emailError = null)
                    )
                )
            }

            else -> {
                val stateFlow = receiver.mutableUiState
                var current: Any?
                do {
                    current = stateFlow.value
                } while (!stateFlow.k(
                        current,
                        (current as LoginUiState).copy(password = value, emailError = null)
                    )
                )
            }
        }
    }
}
