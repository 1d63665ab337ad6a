package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState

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
        ) { availability, state -> Pair(availability as Availability, state as CaptureState) }
            .onEach(updater::update)
            .launchIn(scope)
    }
}
