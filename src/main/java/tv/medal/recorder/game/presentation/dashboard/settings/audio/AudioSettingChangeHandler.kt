/*
 * Handles a user's choice of audio source, doing nothing when the choice matches
 * selectedAudioSetting. When enabled is false it only assigns audioSetting. When enabled is true
 * it rebuilds the UI state and stores the setting in appSettings. Choosing MicAndInternal takes
 * that path only when the accessibility state is CONNECTED; otherwise it emits an event on
 * mutableEvents and stores nothing.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository

internal suspend fun SettingsAudioViewModel.AudioSettingChangeHandler(
    setting: AudioSetting,
    enabled: Boolean,
) {
    if (setting == selectedAudioSetting) return
    if (!enabled) {
        audioSetting = setting
    } else {
        if (setting is AudioSetting.MicAndInternal) {
            if (accessibilityStateProvider.getState() == AccessibilityServiceStateRepository.State.CONNECTED) {
                // The UI update runs in a launched coroutine, so the appSettings write below can
                // happen before it.
                viewModelScope.launch {
                    mutableUiState.value =
                        SettingsAudioUiState.copy(
                            mutableUiState.value as SettingsAudioUiState, buildAudioSettings(setting.toDataModel()), false, false, 0f, 0f, 30,
                        )
                }
                appSettings.audioSetting = setting.toDataModel()
            } else {
                // A missing accessibility connection leaves both the stored setting and the UI
                // state unchanged.
                mutableEvents.emit(Unit)
            }
        } else {
            viewModelScope.launch {
                mutableUiState.value =
                    SettingsAudioUiState.copy(
                        mutableUiState.value as SettingsAudioUiState, buildAudioSettings(setting.toDataModel()), false, false, 0f, 0f, 30,
                    )
            }
            appSettings.audioSetting = setting.toDataModel()
        }
    }
}
