/*
 * Applies a login field edit to the view model's UI state and clears emailError on every edit.
 * Each write loops on compareAndSet, so a concurrent change makes it rebuild the copy from the
 * newer state.
 */
package tv.medal.recorder.game.presentation.auth.login

class FieldUpdateAction(private val receiver: LoginViewModel, val fieldId: Int) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (fieldId) {
            0 -> {
                val stateFlow = receiver._uiState
                var current: Any?
                do {
                    current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        (current as LoginUiState).copy(userNameOrEmail = value, emailError = null)
                    )
                )
            }

            else -> {
                // Any fieldId other than 0 lands here, so fieldId 1 with "abc" sets password to
                // "abc" and emailError to null.
                val stateFlow = receiver._uiState
                var current: Any?
                do {
                    current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        (current as LoginUiState).copy(password = value, emailError = null)
                    )
                )
            }
        }
    }
}
