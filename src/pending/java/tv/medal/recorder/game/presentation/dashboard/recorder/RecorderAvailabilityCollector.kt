package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecorderAvailabilityCollector(
    private val viewModel: RecorderViewModel,
) {
    fun start(scope: CoroutineScope) {
        val repository = viewModel.recorderStateRepository
        val updater = RecorderCaptureStateUpdater(viewModel)
        // combine waits until both flows have emitted once. After that it pairs the latest value
        // of each on every change.
        combine(
            repository.availabilityFlow,
            repository.captureStateFlow,
        ) { availability, state -> Pair(availability, state) }
            .onEach(updater::update)
            .launchIn(scope)
    }
}
