/*
 * Forwards only the password of each state to the delegate, suspending while the delegate emits.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.flow.FlowCollector

class StateMapCollector(
    private val delegate: FlowCollector<String>,
) : FlowCollector<RegisterUiState> {

    override suspend fun emit(value: RegisterUiState) {
        delegate.emit(value.password)
    }
}
