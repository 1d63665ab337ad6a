package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlinx.coroutines.flow.update
import tv.medal.recorder.game.models.ResolutionSetting

/**
 * settingIndex fixes which state field updateSetting writes. Any index other than 0 or 1 writes
 * clipLength.
 */
class RecorderSettingReference(
    private val viewModel: RecorderViewModel,
    private val settingIndex: Int,
) {
    // 0: opacity, 1: size, anything else: clip length
    fun updateSetting(value: Int) {
        // update retries its lambda if state changes concurrently, so the copy lambdas must have
        // no side effects.
        when (settingIndex) {
            0 -> viewModel._state.update { RecorderUiState.`copy$default`(it as RecorderUiState, value, 0, 0, null, null, null, null, false, null, 4094) }
            1 -> viewModel._state.update { RecorderUiState.`copy$default`(it as RecorderUiState, 0, value, 0, null, null, null, null, false, null, 4093) }
            else -> viewModel._state.update { RecorderUiState.`copy$default`(it as RecorderUiState, 0, 0, value, null, null, null, null, false, null, 4091) }
        }
    }

    /**
     * Does not depend on settingIndex.
     */
    fun updateResolution(setting: ResolutionSetting) {
        viewModel._state.update { RecorderUiState.`copy$default`(it as RecorderUiState, 0, 0, 0, setting, null, null, null, false, null, 4079) }
    }
}
