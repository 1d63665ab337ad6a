package tv.medal.recorder.game.presentation.dashboard.recorder

import android.content.Context
import contract.BottomSheetContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each event from eventFlow gets its own new RecorderActionHandler built with this context and
 * callbacks.
 */
class RecorderEventCollector(
    private val viewModel: RecorderViewModel,
    private val context: Context,
    private val callbacks: BottomSheetContract,
) {
    /**
     * Collection runs until scope is cancelled. Calling start twice collects every event twice.
     */
    fun start(scope: CoroutineScope) {
        viewModel.eventFlow
            .onEach { event -> RecorderActionHandler(event, context, callbacks) }
            .launchIn(scope)
    }
}
