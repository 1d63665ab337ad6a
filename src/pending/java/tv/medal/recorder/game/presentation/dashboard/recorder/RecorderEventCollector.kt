package tv.medal.recorder.game.presentation.dashboard.recorder

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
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
    private val callbacks: ActivityResultLauncher<String>,
) {
    /**
     * Collection runs until scope is cancelled. Calling start twice collects every event twice.
     */
    fun start(scope: CoroutineScope) {
        viewModel.events
            .onEach { event -> RecorderActionHandler(context, callbacks).handle(event as RecorderEvent) }
            .launchIn(scope)
    }
}
