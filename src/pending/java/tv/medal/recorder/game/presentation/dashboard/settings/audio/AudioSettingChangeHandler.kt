package tv.medal.recorder.game.presentation.dashboard.settings.audio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository

private suspend fun SettingsAudioViewModel.AudioSettingChangeHandler(
    setting: AudioSetting,
    enabled: Boolean,
) {
    // Picking the option that is already selected does nothing.
    if (setting == getSelectedUiSetting()) return
    // When disabled, the choice is only recorded. It is neither saved nor shown.
    if (!enabled) {
        selectedSetting = setting
    } else {
        if (setting is AudioSetting.MicAndInternal) {
            // Mic-and-internal is saved only while the accessibility service is connected.
            // Otherwise the event makes the fragment show the dialog.
            if (accessibilityRepository.state == AccessibilityServiceStateRepository.State.CONNECTED) {
                // Launched separately, so this UI update may run after the preference write below.
                viewModelScope.launch {
                    mutableUiState.value =
                        mutableUiState.value.copy(
                            audioSettings = buildAudioSettings(setting = setting.toDataModel()),
                        )
                }
                preferences.audioSetting = setting.toDataModel()
            } else {
                eventChannel.emit(Unit)
            }
        } else {
            viewModelScope.launch {
                mutableUiState.value =
                    mutableUiState.value.copy(
                        audioSettings = buildAudioSettings(setting = setting.toDataModel()),
                    )
            }
            preferences.audioSetting = setting.toDataModel()
        }
    }
}
