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
        // Mask 3999 (4095 - 32 - 64) replaces the availability and the capture state.
        viewModel._state.update {
            RecorderUiState.`copy$default`(it as RecorderUiState, 0, 0, 0, null, availability, state, null, false, null, 3999)
        }
    }
}
