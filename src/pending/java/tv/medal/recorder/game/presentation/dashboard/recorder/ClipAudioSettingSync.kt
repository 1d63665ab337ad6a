package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlinx.coroutines.flow.update
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository

suspend fun ClipAudioSettingSync(
    substitute: RecorderViewModel,
    setting: ClipAudioSetting,
) {
    // Without record-audio permission, the choice is only stored as pendingAudioSetting rather
    // than applied, and the UI is told.
    if ((substitute.state.value as RecorderUiState).recordAudioPermissionGranted) {
        // Mic plus internal audio applies only while the accessibility service is CONNECTED;
        // otherwise the UI is asked for that permission.
        if (setting == ClipAudioSetting.MIC_AND_INTERNAL) {
            val accessibilityState = substitute.accessibilityStateRepository.getState()
            if (accessibilityState == AccessibilityServiceStateRepository.State.CONNECTED) {
                substitute.setAudioSetting(setting)
            } else {
                substitute._events.emit(RequestAccessibilityPermissionEvent.INSTANCE)
            }
        } else {
            substitute.setAudioSetting(setting)
        }
    } else {
        // Mask 3071 (4095 - 1024) replaces only the pending setting.
        substitute._state.update { RecorderUiState.`copy$default`(it as RecorderUiState, 0, 0, 0, null, null, null, null, false, setting, 3071) }
        substitute._events.emit(AudioSettingChangedEvent)
    }
}
