/*
 * Adapts an audio-setting change into a callback that launches ClipAudioSettingSync in the view
 * model's scope; each call starts its own coroutine and returns at once.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.ClipAudioSetting

class RecorderAudioReference(
    private val viewModel: RecorderViewModel,
) : (ClipAudioSetting) -> Unit {
    override fun invoke(setting: ClipAudioSetting) {
        viewModel.viewModelScope.launch { ClipAudioSettingSync(viewModel, setting) }
    }
}
