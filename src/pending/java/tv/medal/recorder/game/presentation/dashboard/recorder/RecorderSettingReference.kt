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
            0 -> viewModel.state.update { it.copy(widgetOpacity = value) }
            1 -> viewModel.state.update { it.copy(widgetSize = value) }
            else -> viewModel.state.update { it.copy(clipLength = value) }
        }
    }

    /**
     * Does not depend on settingIndex.
     */
    fun updateResolution(setting: ResolutionSetting) {
        viewModel.state.update { it.copy(selectedResolution = setting) }
    }
}
