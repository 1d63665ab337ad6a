/*
 * Merges the stored internal and mic volumes into the audio settings UI state whenever either one
 * changes.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository

internal suspend fun SettingsAudioViewModel.VolumeStateCollector(micAllowed: Boolean) {
    // combine emits only after both flows have produced a value, then again on every later change.
    // The empty catch ends collection quietly on an upstream error.
    combine(
        audioVolumeRepository.getVolumeFlow("internal"),
        audioVolumeRepository.getVolumeFlow("mic"),
    ) { internalVolume, micVolume ->
        Pair(internalVolume, micVolume)
    }.catch {
    }.collect { (internalVolume, micVolume) ->
        val currentSetting = appSettings.audioSetting
        // A stored MIC_AND_INTERNAL setting with the mic not allowed marks accessibility
        // DISCONNECTED and emits an event instead of updating the UI.
        if (currentSetting == ClipAudioSetting.MIC_AND_INTERNAL && !micAllowed) {
            accessibilityStateProvider.setState(AccessibilityServiceStateRepository.State.DISCONNECTED)
            mutableEvents.emit(Unit)
        } else {
            // A null volume is shown as 0.5, which the sliders display as 50%.
            mutableUiState.value =
                SettingsAudioUiState.copy(
                    mutableUiState.value as SettingsAudioUiState, buildAudioSettings(currentSetting), false, false,
                    internalVolume ?: 0.5f, micVolume ?: 0.5f, 6,
                )
        }
    }
}
