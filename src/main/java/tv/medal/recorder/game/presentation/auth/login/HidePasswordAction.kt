/*
 * Flips showPassword in the view model's UI state, retrying compareAndSet until the write lands on
 * the value that was read.
 */
package tv.medal.recorder.game.presentation.auth.login

class HidePasswordAction(private val receiver: LoginViewModel) : Function0<Unit> {
    override fun invoke() {
        val stateFlow = receiver._uiState
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(
                    current,
                    (current as LoginUiState).copy(
                        showPassword = !receiver.uiState.value.showPassword
                    )
                )
            ) {
                break
            }
        }
    }
}
