/*
 * On every state emission, recomputes input validity from that emitted state, collecting in the
 * given scope until it is cancelled.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidationCollector(
    private val scope: CoroutineScope,
    private val viewModel: RegisterViewModel,
) {

    fun collect() {
        viewModel.stateFlow
            .onEach { state ->
                EmailValidationUpdater(state, viewModel).update()
            }
            .launchIn(scope)
    }
}
