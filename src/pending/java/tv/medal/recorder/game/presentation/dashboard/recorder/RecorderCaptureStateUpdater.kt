package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlinx.coroutines.flow.update
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState

class RecorderCaptureStateUpdater(
    private val viewModel: RecorderViewModel,
) {
    /**
     * Both fields are set in one update, so state never pairs availability and capture state from
     * different emissions.
     */
    fun update(collectedValue: Pair<Availability, CaptureState>) {
        val (availability, state) = collectedValue
        viewModel.state.update {
            it.copy(
                captureAvailability = availability,
                captureState = state,
            )
        }
    }
}
