/*
 * Stores the internal-audio volume under the "internal" key in a coroutine launched in the view
 * model's scope.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SettingsAudioViewModel.updateInternalVolume(volume: Float) {
    viewModelScope.launch {
        audioVolumeRepository.setVolume("internal", volume)
    }
}
