/*
 * Suspends to send a NavigateUp event through the view model's events.
 */
package tv.medal.recorder.game.presentation.auth.register

class ClearErrorsEmitter(
    private val viewModel: RegisterViewModel,
) {

    suspend fun emit() {
        viewModel.events.emit(NavigateUp.INSTANCE)
    }
}
